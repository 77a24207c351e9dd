/*
 * Checks the WSDL 1.1 model end to end through Model. A sample document is parsed into
 * TDefinitions, its top-level children are inspected in order, and it is written back to XML and
 * compared with a re-read copy. The same object is then stored and loaded through JPA, and the
 * loaded copy must write identical XML. Further tests cover the MIME part, whitespace collapsing
 * of names, and how the item lists behind the any and top-level child views react to setters.
 */
package org.ow2.easywsdl.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.junit.Test;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.ObjectFactory;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TBinding;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TDefinitions;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TDocumented;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TExtensibleDocumented;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TImport;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TMessage;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TPortType;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TService;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TTypes;
import org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime.TPart;
import org.w3c.dom.Element;

public class Wsdl11Test {

    /**
     * Namespace of WSDL 1.1, used for the root element name and the inline definitions in the
     * collapsing test.
     */
    private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
    private static final QName DEFINITIONS = new QName(WSDL, "definitions");
    /**
     * Target namespace of the sample, also used to build the expected binding type.
     */
    private static final String TNS = "http://example.com/stockquote.wsdl";

    private static String sample() {
        InputStream in = Wsdl11Test.class.getResourceAsStream("/stockquote.wsdl");
        // The delimiter \A matches only at the start of input, so next() returns the whole
        // resource as one string; an empty resource makes next() throw NoSuchElementException.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    /**
     * Reduces each top-level child to its runtime class in list order, so tests compare order and
     * kind without comparing content.
     */
    private static List<Class<?>> kinds(TDefinitions definitions) {
        List<Class<?>> kinds = new ArrayList<Class<?>>();
        for (TDocumented child : definitions.getAnyTopLevelOptionalElement()) {
            kinds.add(child.getClass());
        }
        return kinds;
    }

    // J1
    @Test
    public void readsDefinitionsInDocumentOrder() throws Exception {
        TDefinitions definitions = Model.read(sample(), TDefinitions.class);
        assertEquals("StockQuote", definitions.getName());
        assertEquals(TNS, definitions.getTargetNamespace());
        // The indices used below follow this list: 0 import, 1 types, 2 and 3 messages, 4 port
        // type, 5 binding, 6 service.
        assertEquals(Arrays.<Class<?>> asList(TImport.class, TTypes.class, TMessage.class, TMessage.class, TPortType.class,
                TBinding.class, TService.class), kinds(definitions));
        List<TDocumented> children = definitions.getAnyTopLevelOptionalElement();
        TImport anImport = (TImport) children.get(0);
        assertEquals("http://example.com/common", anImport.getNamespace());
        assertEquals("http://example.com/common.wsdl", anImport.getLocation());
        // The schema inside types is not bound to a class; it stays a DOM Element in the types'
        // any list.
        assertEquals("schema", ((Element) ((TTypes) children.get(1)).getAny().get(0)).getLocalName());
        assertEquals("GetLastTradePriceOutput", ((TMessage) children.get(3)).getName());
        TPortType portType = (TPortType) children.get(4);
        assertEquals("StockQuotePortType", portType.getName());
        // The documentation's mixed content list starts with its text.
        assertEquals("Last trade prices by ticker symbol.", portType.getDocumentation().getContent().get(0));
        assertEquals(2, portType.getOperation().size());
        assertEquals("Ping", portType.getOperation().get(1).getName());
        // Children of an operation, such as its input, are kept as DOM elements in the operation's
        // any list.
        assertEquals("input", ((Element) portType.getOperation().get(1).getAny().get(0)).getLocalName());
        TBinding binding = (TBinding) children.get(5);
        // The prefixed binding type is resolved on reading into a QName in the target namespace.
        assertEquals(new QName(TNS, "StockQuotePortType"), binding.getType());
        assertEquals("binding", ((Element) binding.getAny().get(0)).getLocalName());
        assertEquals("StockQuoteService", ((TService) children.get(6)).getName());
        // A foreign-namespace child of definitions lands in its own any list, not among the
        // top-level children.
        Element policy = (Element) definitions.getAny().get(0);
        assertEquals("http://example.com/extension", policy.getNamespaceURI());
        assertEquals("signed", policy.getTextContent());
    }

    // J2
    @Test
    public void writesChildrenUnderTheirNamesInListOrder() throws Exception {
        TDefinitions definitions = Model.read(sample(), TDefinitions.class);
        String xml = Model.write(DEFINITIONS, definitions);
        int from = 0;
        // Each search starts one past the previous match, so the names must appear in this order;
        // a missing name gives indexOf -1, from becomes 0 and the assertion fails, e.g. no
        // "<types>" after the import leaves from at 0.
        for (String name : new String[] { "<import ", "<types>", "<message ", "<message ", "<portType ", "<binding ", "<service " }) {
            from = xml.indexOf(name, from) + 1;
            assertTrue(name, from > 0);
        }
        TDefinitions again = Model.read(xml, TDefinitions.class);
        assertEquals(kinds(definitions), kinds(again));
        // A second write must match the first character for character, so reading and writing are
        // stable after one round.
        assertEquals(xml, Model.write(DEFINITIONS, again));
    }

    // J3
    @Test
    public void storesAndLoadsDefinitions() throws Exception {
        TDefinitions definitions = Model.read(sample(), TDefinitions.class);
        TDefinitions bound = new TDefinitions();
        bound.setName("Bound");
        // Adds a wrapped nested definitions after the foreign element, so the any list holds one
        // DOM element and one JAXB object.
        definitions.getAny().add(new ObjectFactory().createDefinitions(bound));
        // A QName column keeps no prefix, so JAXB declares one of its own; start from the same form.
        TBinding binding = (TBinding) definitions.getAnyTopLevelOptionalElement().get(5);
        binding.setType(new QName(TNS, "StockQuotePortType"));
        // The reference XML is taken before storing, once the binding type is in the form a load
        // will give back.
        String xml = Model.write(DEFINITIONS, definitions);

        TDefinitions loaded = Model.storeAndLoad(definitions);
        // After the load the any list keeps its order: the DOM element first, then the wrapped
        // nested definitions.
        assertTrue(loaded.getAny().get(0) instanceof Element);
        assertEquals("Bound", ((TDefinitions) ((JAXBElement<?>) loaded.getAny().get(1)).getValue()).getName());
        // These are the items of the stored original; each fills exactly one of its two columns,
        // chosen by the kind of its content.
        TExtensibleDocumented.AnyItem element = definitions.getAnyItems().get(0);
        TExtensibleDocumented.AnyItem object = definitions.getAnyItems().get(1);
        assertTrue(element.getItemElement() != null && element.getItemObject() == null);
        assertTrue(object.getItemElement() == null && object.getItemObject() != null);
        // The loaded copy must write exactly the XML of the object that was stored.
        assertEquals(xml, Model.write(DEFINITIONS, loaded));
    }

    // J7
    @Test
    public void readsWritesStoresAndLoadsMimePart() throws Exception {
        QName name = new QName("http://schemas.xmlsoap.org/wsdl/mime/", "part");
        // The name attribute has spaces on both sides, which reading trims to "body".
        TPart part = Model.read("<mime:part xmlns:mime='http://schemas.xmlsoap.org/wsdl/mime/' name=' body '>"
                + "<mime:content part='body' type='text/xml'/></mime:part>", TPart.class);
        assertEquals("body", part.getName());
        String xml = Model.write(name, part);
        TPart again = Model.read(xml, TPart.class);
        assertEquals("content", ((Element) again.getAny().get(0)).getLocalName());
        // An XML round trip followed by a store and load must still write the same XML.
        assertEquals(xml, Model.write(name, Model.storeAndLoad(again)));
    }

    @Test
    public void readingCollapsesNames() throws Exception {
        // Inner whitespace collapses to one space, so ' In\n  Message ' is read as "In Message",
        // and each outer space is dropped.
        TDefinitions definitions = Model.read("<definitions xmlns='" + WSDL + "' name='  StockQuote '>"
                + "<message name=' In\n  Message '/><portType name=' Port '><operation name=' Ping '/></portType></definitions>",
                TDefinitions.class);
        assertEquals("StockQuote", definitions.getName());
        assertEquals("In Message", ((TMessage) definitions.getAnyTopLevelOptionalElement().get(0)).getName());
        TPortType portType = (TPortType) definitions.getAnyTopLevelOptionalElement().get(1);
        assertEquals("Port", portType.getName());
        assertEquals("Ping", portType.getOperation().get(0).getName());
    }

    @Test
    public void itemSettersTreatNullAsEmptyAndReplaceTheContent() {
        TDefinitions definitions = new TDefinitions();
        definitions.getAny().add("old");
        definitions.getAnyTopLevelOptionalElement().add(new TImport());
        // A null list empties both the item list and the view built on it.
        definitions.setAnyItems(null);
        definitions.setAnyTopLevelOptionalElementItems(null);
        assertTrue(definitions.getAnyItems().isEmpty());
        assertTrue(definitions.getAny().isEmpty());
        assertTrue(definitions.getAnyTopLevelOptionalElementItems().isEmpty());
        assertTrue(definitions.getAnyTopLevelOptionalElement().isEmpty());

        TDefinitions.AnyTopLevelOptionalElementItem item = new TDefinitions.AnyTopLevelOptionalElementItem();
        TService service = new TService();
        // The item list passed to the setter backs the view, so the view returns the very service
        // instance, and adding to the view adds a second item.
        item.setItem(service);
        definitions.setAnyTopLevelOptionalElementItems(new ArrayList<TDefinitions.AnyTopLevelOptionalElementItem>(Arrays.asList(item)));
        assertSame(service, definitions.getAnyTopLevelOptionalElement().get(0));
        definitions.getAnyTopLevelOptionalElement().add(new TImport());
        assertEquals(2, definitions.getAnyTopLevelOptionalElementItems().size());
    }

    @Test
    public void aChildItemFillsOnlyTheReferenceOfItsKind() {
        TDefinitions.AnyTopLevelOptionalElementItem item = new TDefinitions.AnyTopLevelOptionalElementItem();
        TImport anImport = new TImport();
        // Setting one kind of child fills only that kind's getter; every other kind reads null.
        item.setItemImport(anImport);
        assertSame(anImport, item.getItemImport());
        assertNull(item.getItemBinding());
        assertNull(item.getItemPortType());
        assertNull(item.getItemMessage());
        assertNull(item.getItemTypes());
        assertNull(item.getItemService());
        // A load calls every setter; the null ones keep the item.
        item.setItemBinding(null);
        item.setItemService(null);
        // Both null setters above leave the import item in place.
        assertSame(anImport, item.getItem());
    }
}
