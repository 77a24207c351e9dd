/*
 * Checks the WSDL 2.0 element types through Model. A table of cases drives a read, write, re-read
 * and rewrite for each type, then a store and load whose result must write the same XML. Other
 * tests cover mixed documentation content, equals, hashCode and toString across types, the SOAP
 * factory's header and module, the QName column accessors, and the two columns that back an any
 * item.
 */
package org.ow2.easywsdl.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.junit.Test;
import org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.BindingType;
import org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.DocumentationType;
import org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.EndpointType;
import org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.ExtensibleDocumentedType;
import org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.InterfaceFaultType;
import org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.ServiceType;
import org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap.Header;
import org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap.Module;
import org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap.ObjectFactory;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TDefinitions;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TMessage;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TService;
import org.w3c.dom.Element;

public class Wsdl20Test {

    /**
     * Namespace of WSDL 2.0; every case element is written under it with the case's local name.
     */
    private static final String WSDL = "http://www.w3.org/ns/wsdl";

    // Element name, class, attributes, content, and the fields toString shows after reading. QName values use the
    // default namespace urn:t, so they keep no prefix either before or after a store.
    private static final String[][] CASES = {
            { "endpoint", "EndpointType", "name='  ep   one ' binding='B' address='http://localhost/ep' f:a='x'",
                    "<wsoap:module ref='urn:m' required='true'/>", "name=ep one", "binding={urn:t}B",
                    "address=http://localhost/ep", "any=[[wsoap:module: null]]" },
            { "import", "ImportType", "namespace='urn:i' location='i.wsdl'", "<f:note>n</f:note>", "namespace=urn:i",
                    "location=i.wsdl", "any=[[f:note: null]]" },
            { "include", "IncludeType", "location='inc.wsdl'", "<f:note>n</f:note>", "location=inc.wsdl", "any=[[f:note: null]]" },
            { "types", "TypesType", "", "<xs:schema targetNamespace='urn:t'><xs:element name='E' type='xs:string'/></xs:schema>",
                    "any=[[xs:schema: null]]" },
            { "fault", "BindingFaultType", "ref='F'", "<wsoap:code>Sender</wsoap:code>", "ref={urn:t}F" },
            { "infault", "BindingOperationFaultType", "ref='F' messageLabel=' In '", "", "ref={urn:t}F", "messageLabel=In" },
            { "input", "BindingOperationMessageType", "messageLabel='In'", "<f:note>n</f:note>", "messageLabel=In" },
            { "fault", "InterfaceFaultType", "name=' F ' element='E'", "", "name=F", "element=E" },
            { "input", "MessageRefType", "messageLabel='In' element='E'", "", "messageLabel=In", "element=E" },
            { "outfault", "MessageRefFaultType", "ref='F' messageLabel='Out'", "<f:note>n</f:note>", "ref={urn:t}F",
                    "messageLabel=Out" } };

    /**
     * Wraps a case in a w-prefixed element whose default namespace is urn:t, so unprefixed QName
     * attribute values resolve there, and declares the wsoap, xs and f prefixes used by attributes
     * and content; the include case gives <w:include ...
     * location='inc.wsdl'><f:note>n</f:note></w:include>.
     */
    private static String fragment(String[] c) {
        return "<w:" + c[0] + " xmlns:w='" + WSDL + "' xmlns='urn:t' xmlns:wsoap='http://www.w3.org/ns/wsdl/soap'"
                + " xmlns:xs='http://www.w3.org/2001/XMLSchema' xmlns:f='urn:f' " + c[2] + ">" + c[3] + "</w:" + c[0] + ">";
    }

    /**
     * The class is found by name under the model package, e.g. "EndpointType" becomes
     * org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.EndpointType; an unknown name throws
     * ClassNotFoundException.
     */
    private static ExtensibleDocumentedType read(String[] c) throws Exception {
        return (ExtensibleDocumentedType) Model.read(fragment(c), Class.forName(WsdlExample.class.getPackage().getName()
                + ".org.w3.ns.wsdl." + c[1]));
    }

    // J4
    @Test
    public void readsAndWritesElementTypes() throws Exception {
        for (String[] c : CASES) {
            String xml = Model.write(new QName(WSDL, c[0]), read(c));
            // read(c) is called again only for its class; the object parsed here comes from the
            // written XML.
            ExtensibleDocumentedType again = Model.read(xml, read(c).getClass());
            assertEquals(xml, Model.write(new QName(WSDL, c[0]), again));
            String values = again.toString();
            // Entries from index 4 on are the expected fields; each must stand on its own line
            // indented by two spaces, so the endpoint's name '  ep   one ' must show as "name=ep
            // one".
            for (int i = 4; i < c.length; i++) {
                assertTrue(values, values.contains("\n  " + c[i] + "\n"));
            }
        }
        // A foreign attribute survives a write and a read in otherAttributes, and the module
        // element keeps its own attribute.
        EndpointType endpoint = (EndpointType) Model.read(Model.write(new QName(WSDL, "endpoint"), read(CASES[0])),
                EndpointType.class);
        assertEquals("x", endpoint.getOtherAttributes().get(new QName("urn:f", "a")));
        assertEquals("true", ((Element) endpoint.getAny().get(0)).getAttribute("required"));
    }

    // J5
    @Test
    public void storesAndLoadsElementTypes() throws Exception {
        for (String[] c : CASES) {
            ExtensibleDocumentedType read = read(c);
            // The loaded object must write the same XML as the object read, once the read one
            // drops what is not stored.
            ExtensibleDocumentedType loaded = Model.storeAndLoad(read);
            // Foreign attributes are not stored.
            read.getOtherAttributes().clear();
            assertEquals(Model.write(new QName(WSDL, c[0]), read), Model.write(new QName(WSDL, c[0]), loaded));
        }
    }

    // J6
    @Test
    public void keepsMixedDocumentation() throws Exception {
        QName name = new QName(WSDL, "documentation");
        // Mixed content: text, an unbound foreign element, a WSDL 1.1 definitions element, then
        // more text.
        DocumentationType documentation = Model.read("<documentation xmlns='" + WSDL + "'>Text <b xmlns='urn:x'>bold</b>"
                + " and <d:definitions xmlns:d='http://schemas.xmlsoap.org/wsdl/' name='inner'/> again</documentation>",
                DocumentationType.class);
        String xml = Model.write(name, documentation);
        DocumentationType loaded = Model.storeAndLoad(Model.read(xml, DocumentationType.class));
        assertEquals(xml, Model.write(name, loaded));
        // The five entries keep document order: strings for text, a DOM Element for the unbound
        // element, and a JAXBElement for the known definitions element.
        assertEquals("Text ", loaded.getContent().get(0));
        assertEquals("bold", ((Element) loaded.getContent().get(1)).getTextContent());
        assertEquals(" and ", loaded.getContent().get(2));
        assertEquals("inner", ((TDefinitions) ((JAXBElement<?>) loaded.getContent().get(3)).getValue()).getName());
        assertEquals(" again", loaded.getContent().get(4));
        // A text run longer than a default string column.
        String text = new String(new char[300]).replace('\0', 'x');
        DocumentationType plain = Model.read("<documentation xmlns='" + WSDL + "'>" + text + "</documentation>",
                DocumentationType.class);
        // The whole run comes back as one unchanged first content entry.
        assertEquals(text, Model.storeAndLoad(plain).getContent().get(0));
    }

    // J8
    @Test
    public void comparesHashesAndPrints() throws Exception {
        // A DOM element taken from the first case, used only to make the any lists differ.
        Element element = (Element) ((EndpointType) read(CASES[0])).getAny().get(0);
        TMessage message = new TMessage();
        message.setName("m");
        TMessage other = new TMessage();
        other.setName("m");
        other.setAny(new ArrayList<Object>());
        // The test expects a message whose any list was never set to equal, with the same hash,
        // one given an empty list.
        assertEquals(message, other);
        assertEquals(message.hashCode(), other.hashCode());
        other.getAny().add(element);
        assertFalse(message.equals(other));
        other.getAny().clear();
        other.setName("n");
        assertFalse(message.equals(other));
        // Comparing different classes is false in both directions.
        assertFalse(message.equals(new TService()) || new TService().equals(new TMessage()));
        assertTrue(message.toString().contains("name=m"));

        EndpointType endpoint = new EndpointType();
        endpoint.setBinding(new QName("urn:t", "B"));
        EndpointType same = new EndpointType();
        same.setBinding(new QName("urn:t", "B"));
        same.setAny(new ArrayList<Object>());
        // The same rules hold for a WSDL 2.0 type whose field is a QName; a differing address then
        // breaks equality.
        assertEquals(endpoint, same);
        assertEquals(endpoint.hashCode(), same.hashCode());
        same.setAddress("http://localhost/ep");
        assertFalse(endpoint.equals(same));
        // Different WSDL 2.0 types are never equal to each other.
        assertFalse(new ServiceType().equals(new BindingType()) || new InterfaceFaultType().equals(endpoint));
        assertTrue(endpoint.toString().contains("binding={urn:t}B"));
    }

    // J9
    @Test
    public void soapFactoryCreatesStorableHeaderAndModule() {
        // The WSDL 2.0 SOAP factory, not the WSDL 1.1 one used in the other test class.
        ObjectFactory factory = new ObjectFactory();
        assertTrue(Model.storeAndLoad(factory.createHeader()) instanceof Header);
        Module module = Model.storeAndLoad(factory.createModule());
        // The stored module gets a generated id, yet must still equal a fresh module, so the
        // assertion expects the id to play no part in equals.
        assertTrue(module.getHjid() != null && module.equals(factory.createModule()));
    }

    @Test
    public void qNameColumnsRoundTripAndNullClears() {
        EndpointType endpoint = new EndpointType();
        endpoint.setBinding(new QName("urn:t", "B", "t"));
        // Writes back the column value just read; QName equality compares only namespace and local
        // part, so the prefix given above does not affect the check.
        endpoint.setBindingElement(endpoint.getBindingElement());
        assertEquals(new QName("urn:t", "B"), endpoint.getBinding());
        // A null column value clears the binding.
        endpoint.setBindingElement(null);
        assertNull(endpoint.getBinding());
    }

    @Test
    public void aNullItemColumnKeepsTheItemSetFromTheOther() throws Exception {
        EndpointType.AnyItem item = new EndpointType.AnyItem();
        item.setItem(new org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.ObjectFactory().createDefinitions(new TDefinitions()));
        String object = item.getItemObject();
        assertNull(item.getItemElement());
        item.setItem(null);
        // Setting the object column and then a null element column, as a load may do, must keep
        // the item rebuilt from the object column.
        item.setItemObject(object);
        item.setItemElement(null);
        assertTrue(item.getItem() instanceof JAXBElement);

        item.setItem(((EndpointType) read(CASES[0])).getAny().get(0));
        String element = item.getItemElement();
        assertNull(item.getItemObject());
        item.setItem(null);
        // The same holds with the roles swapped: the element column rebuilds a DOM element, and a
        // later null object column keeps it.
        item.setItemElement(element);
        item.setItemObject(null);
        assertEquals("module", ((Element) item.getItem()).getLocalName());
    }
}
