/*
 * Holds one WSDL binding-operation message element in a form that both JAXB and JPA can handle:
 * the messageLabel attribute plus a list of arbitrary child elements. For XML, JAXB reads and
 * writes the fields directly. For the database, getAnyItems and setAnyItems expose the same
 * children as AnyItem entities, each of which stores its content as text in one of two LOB
 * columns. The equals, hashCode and toString methods each call the superclass version first and
 * then append this class's two fields to the same builder.
 */
package org.ow2.easywsdl.wsdl.org.w3.ns.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.jvnet.hyperjaxb3.item.Item;
import org.jvnet.hyperjaxb3.item.ItemUtils;
import org.jvnet.hyperjaxb3.xml.bind.JAXBContextUtils;
import org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.ElementAsString;
import org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.XmlAdapterUtils;
import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.builder.JAXBEqualsBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBHashCodeBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBToStringBuilder;
import org.w3c.dom.Element;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BindingOperationMessageType", propOrder = {"any"})
@Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.BindingOperationMessageType")
@Table(name = "BINDINGOPERATIONMESSAGETYPE")
public class BindingOperationMessageType
    extends ExtensibleDocumentedType
    implements Equals, HashCode, ToString
{

    // With lax set, child elements known to the JAXB context are unmarshalled into bound objects,
    // and any other child is kept as a DOM Element.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // CollapsedStringAdapter trims the attribute value and collapses inner whitespace runs on
    // unmarshal, so a label such as " in  " is read as "in".
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String messageLabel;

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    @Transient
    public List<Object> getAny() {
        // Lazy creation means callers never get null, and the first call on an object with no
        // children allocates an empty list.
        if (this.any == null) {
            this.any = new ArrayList<Object>();
        }
        return this.any;
    }

    // Passing null is allowed; the next getAny call then replaces it with a fresh empty list.
    public void setAny(List<Object> any) {
        this.any = any;
    }

    @Basic
    @Column(name = "MESSAGELABEL")
    public String getMessageLabel() {
        // Returns null when the attribute was absent in the XML.
        return this.messageLabel;
    }

    /**
     * Sets the value of the messageLabel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessageLabel(String value) {
        this.messageLabel = value;
    }

    // Because getAny is used instead of the field, printing an object whose list is still null
    // creates the empty list as a side effect.
    public void toString(ToStringBuilder toStringBuilder) {
        super.toString(toStringBuilder);
        toStringBuilder.append("any", this.getAny());
        toStringBuilder.append("messageLabel", this.getMessageLabel());
    }

    public String toString() {
        ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
        toString(toStringBuilder);
        return toStringBuilder.toString();
    }

    public void equals(Object object, EqualsBuilder equalsBuilder) {
        // The type check runs before the identity check, and a foreign type marks the shared
        // builder unequal through appendSuper(false) rather than returning a boolean.
        if (!(object instanceof BindingOperationMessageType)) {
            equalsBuilder.appendSuper(false);
            return;
        }
        // Identity leaves the builder untouched, so an earlier unequal result from a caller is
        // kept.
        if (this == object) {
            return;
        }
        super.equals(object, equalsBuilder);
        final BindingOperationMessageType that = ((BindingOperationMessageType) object);
        // Going through getAny makes a null list and an empty list compare equal, since both
        // become empty lists.
        equalsBuilder.append(this.getAny(), that.getAny());
        equalsBuilder.append(this.getMessageLabel(), that.getMessageLabel());
    }

    // Shortcut copies of the checks in equals(Object, EqualsBuilder) avoid creating a builder for
    // the trivial cases.
    public boolean equals(Object object) {
        if (!(object instanceof BindingOperationMessageType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
        equals(object, equalsBuilder);
        return equalsBuilder.isEquals();
    }

    // Appends exactly the fields compared in equals, which keeps equal objects producing equal
    // hash codes.
    public void hashCode(HashCodeBuilder hashCodeBuilder) {
        super.hashCode(hashCodeBuilder);
        hashCodeBuilder.append(this.getAny());
        hashCodeBuilder.append(this.getMessageLabel());
    }

    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
        hashCode(hashCodeBuilder);
        return hashCodeBuilder.toHashCode();
    }

    // Persists the children through a join table from this row to AnyItem rows, and
    // CascadeType.ALL saves or deletes the items together with the parent. An empty @OrderBy
    // orders the items by their primary key, hjid.
    @OneToMany(cascade = {
        CascadeType.ALL
    })
    @JoinTable(name = "BINDINGOPERATIONMESSAGETYPE__0", joinColumns = {
        @JoinColumn(name = "PARENT_BINDINGOPERATIONMESSA_0")
    }, inverseJoinColumns = {
        @JoinColumn(name = "CHILD_BINDINGOPERATIONMESSAG_0")
    })
    @OrderBy
    public List<BindingOperationMessageType.AnyItem> getAnyItems() {
        if (anyItems == null) {
            anyItems = new ArrayList<BindingOperationMessageType.AnyItem>();
        }
        // When ItemUtils.shouldBeWrapped reports that the any list needs it, any is reassigned to
        // the result of ItemUtils.wrap over anyItems, so the XML view and the persistence view
        // share content.
        if (ItemUtils.shouldBeWrapped(any)) {
            this.any = ItemUtils.wrap(this.any, this.anyItems, BindingOperationMessageType.AnyItem.class);
        }
        return anyItems;
    }

    public void setAnyItems(List<BindingOperationMessageType.AnyItem> value) {
        // Clearing any first stops the previous XML children from surviving when a loaded item
        // list replaces them.
        this.any = null;
        this.anyItems = value;
        if (anyItems == null) {
            anyItems = new ArrayList<BindingOperationMessageType.AnyItem>();
        }
        if (ItemUtils.shouldBeWrapped(any)) {
            this.any = ItemUtils.wrap(this.any, this.anyItems, BindingOperationMessageType.AnyItem.class);
        }
    }

    // Marked transient for XML because it is only the persistence view of the same content as any.
    @XmlTransient
    protected List<BindingOperationMessageType.AnyItem> anyItems;

    // One AnyItem row is stored for each child of the any list, and JOINED inheritance puts
    // subclass fields in their own tables.
    @XmlAccessorType(XmlAccessType.FIELD)
    @Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.BindingOperationMessageType$AnyItem")
    @Table(name = "BINDINGOPERATIONMESSAGETYPEA_0")
    @Inheritance(strategy = InheritanceType.JOINED)
    public static class AnyItem
        implements Item<Object>
    {

        /**
         * Holds either a DOM Element or a JAXB-bound object, depending on how lax unmarshalling
         * resolved the child.
         */
        @XmlAnyElement(lax = true)
        protected Object item;
        /**
         * Generated database key, excluded from the XML output.
         */
        @XmlTransient
        protected Long hjid;

        /**
         * The item itself has no column; it is stored through getItemElement or getItemObject
         * instead.
         */
        @Transient
        public Object getItem() {
            return item;
        }

        public void setItem(Object value) {
            this.item = value;
        }

        /**
         * GenerationType.AUTO leaves the key strategy to the JPA provider.
         */
        @Id
        @GeneratedValue(strategy = GenerationType.AUTO)
        @Column(name = "HJID")
        public Long getHjid() {
            return hjid;
        }

        public void setHjid(Long value) {
            this.hjid = value;
        }

        @Basic
        @Lob
        @Column(name = "ITEMELEMENT")
        public String getItemElement() {
            // Only DOM elements are written to ITEMELEMENT as text; any other item leaves this
            // column null, so at most one of the two columns is filled.
            if (getItem() instanceof Element) {
                return XmlAdapterUtils.unmarshall(ElementAsString.class, ((Element) getItem()));
            } else {
                return null;
            }
        }

        public void setItemElement(String target) {
            // A null column value is skipped so that loading a row does not overwrite an item
            // already restored by setItemObject.
            if (target != null) {
                setItem(XmlAdapterUtils.marshall(ElementAsString.class, target));
            }
        }

        @Basic
        @Lob
        @Column(name = "ITEMOBJECT")
        public String getItemObject() {
            // The colon-separated string is a JAXB context path listing the generated WSDL, SOAP,
            // HTTP, MIME and RPC packages. An item that is a JAXB element of that context is
            // turned into a string for ITEMOBJECT, and anything else yields null.
            if (JAXBContextUtils.isElement("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", getItem())) {
                return JAXBContextUtils.unmarshall("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", getItem());
            } else {
                return null;
            }
        }

        public void setItemObject(String target) {
            // Mirrors setItemElement: null is ignored, and otherwise the stored string is
            // converted back into an object through the same context path.
            if (target != null) {
                setItem(((Object) JAXBContextUtils.marshall("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", target)));
            }
        }

    }

}
