/*
 * Holds one binding-operation fault as both a JAXB-bound XML type and a JPA entity. It carries a
 * required QName ref, an optional messageLabel and lax wildcard children in any. ref is persisted
 * as a string through getRefElement and setRefElement, and messageLabel as a plain column. The
 * wildcard children are persisted as AnyItem rows through getAnyItems, whose getter and setter
 * reassign any from ItemUtils.wrap over anyItems. equals, hashCode and toString extend the
 * superclass's builder-based versions with any, ref and messageLabel in that order, reading any
 * through the lazily creating getAny.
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
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.jvnet.hyperjaxb3.item.Item;
import org.jvnet.hyperjaxb3.item.ItemUtils;
import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.builder.JAXBEqualsBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBHashCodeBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBToStringBuilder;
import org.w3c.dom.Element;

/**
 * <p>Java class for BindingOperationFaultType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BindingOperationFaultType", propOrder = { "any" })
@Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.BindingOperationFaultType")
@Table(name = "BINDINGOPERATIONFAULTTYPE")
public class BindingOperationFaultType
    extends ExtensibleDocumentedType
    implements Equals, HashCode, ToString
{

    // Wildcard child elements. Under lax handling, known elements become bound objects and unknown
    // ones stay DOM Element objects. This is null until getAny creates it or getAnyItems reassigns
    // it.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Required QName attribute. Its getter is @Transient, so the database sees it only as the
    // string from getRefElement.
    @XmlAttribute(required = true)
    protected QName ref;
    // Optional NCName attribute. CollapsedStringAdapter trims it and collapses inner whitespace
    // runs to single spaces when read from XML. Unlike ref, it is mapped directly as a String to
    // column MESSAGELABEL.
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String messageLabel;
    // JPA-only list of stored wildcard children, excluded from XML. It is kept non-null by
    // getAnyItems and setAnyItems.
    @XmlTransient
    protected List<AnyItem> anyItems;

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
     * {@link Element }
     * 
     * 
     */
    @Transient
    public List<Object> getAny() {
        // Lazy creation means callers always get a list. equals, hashCode and toString also
        // trigger it, so reading them turns a null any into an empty list.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    // Takes the caller's list by reference without touching anyItems. getAnyItems later passes
    // this list to ItemUtils.shouldBeWrapped.
    public void setAny(List<Object> any) {
        this.any = any;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link QName }
     *     
     */
    @Transient
    public QName getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link QName }
     *     
     */
    public void setRef(QName value) {
        this.ref = value;
    }

    /**
     * Gets the value of the messageLabel property.
     * 
     * possible object is
     * {@link String }
     *     
     */
    @Basic
    @Column(name = "MESSAGELABEL")
    public String getMessageLabel() {
        // May be null, since the attribute is optional. equals, hashCode and toString pass it to
        // their builders as is.
        return messageLabel;
    }

    /**
     * Sets the value of the messageLabel property.
     * 
     * allowed object is
     * {@link String }
     *     
     */
    public void setMessageLabel(String value) {
        this.messageLabel = value;
    }

    // Fills a JAXBToStringBuilder through the overload below, so a subclass override of that
    // overload is picked up here as well.
    public String toString() {
        final ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
        toString(toStringBuilder);
        return toStringBuilder.toString();
    }

    public void toString(final ToStringBuilder toStringBuilder) {
        // Superclass fields come first, followed by any, ref and messageLabel.
        super.toString(toStringBuilder);
        toStringBuilder.append("any", this.getAny());
        toStringBuilder.append("ref", this.getRef());
        toStringBuilder.append("messageLabel", this.getMessageLabel());
    }

    // null and other classes fail the instanceof test. The same instance short-circuits to true,
    // and everything else is decided field by field in the builder overload.
    public boolean equals(Object object) {
        if (!(object instanceof BindingOperationFaultType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
        equals(object, equalsBuilder);
        return equalsBuilder.isEquals();
    }

    // Overload for comparison inside an enclosing object. A type mismatch marks the shared builder
    // false instead of returning a value.
    public void equals(Object object, EqualsBuilder equalsBuilder) {
        if (!(object instanceof BindingOperationFaultType)) {
            equalsBuilder.appendSuper(false);
            return;
        }
        if (this == object) {
            return;
        }
        super.equals(object, equalsBuilder);
        final BindingOperationFaultType that = ((BindingOperationFaultType) object);
        // getAny on each side turns null into an empty list, so an unset any equals an empty one.
        // messageLabel is compared with null allowed on either side.
        equalsBuilder.append(this.getAny(), that.getAny());
        equalsBuilder.append(this.getRef(), that.getRef());
        equalsBuilder.append(this.getMessageLabel(), that.getMessageLabel());
    }

    // Uses the same fields as equals, in the same order, so objects that compare equal get equal
    // hashes.
    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
        hashCode(hashCodeBuilder);
        return hashCodeBuilder.toHashCode();
    }

    public void hashCode(HashCodeBuilder hashCodeBuilder) {
        super.hashCode(hashCodeBuilder);
        hashCodeBuilder.append(this.getAny());
        hashCodeBuilder.append(this.getRef());
        hashCodeBuilder.append(this.getMessageLabel());
    }

    // Stores wildcard children through a join table. CascadeType.ALL carries persist and remove
    // from parent to AnyItem rows, and @OrderBy with no value orders loaded rows by primary key,
    // which is hjid.
    @OneToMany(cascade = {
        CascadeType.ALL
    })
    @JoinTable(name = "BINDINGOPERATIONFAULTTYPE_AN_0", joinColumns = {
        @JoinColumn(name = "PARENT_BINDINGOPERATIONFAULT_0")
    }, inverseJoinColumns = {
        @JoinColumn(name = "CHILD_BINDINGOPERATIONFAULTT_0")
    })
    @OrderBy
    public List<AnyItem> getAnyItems() {
        // Ensures JPA always receives a list it can read or fill.
        if (anyItems == null) {
            anyItems = new ArrayList<AnyItem>();
        }
        // If ItemUtils says any should be wrapped, any is replaced by the list ItemUtils.wrap
        // returns for any, anyItems and the AnyItem class.
        if (ItemUtils.shouldBeWrapped(any)) {
            any = ItemUtils.wrap(any, anyItems, org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.BindingOperationFaultType.AnyItem.class);
        }
        return anyItems;
    }

    // Dropping the old list first means that afterwards any is either null or wrapped over the new
    // items.
    public void setAnyItems(List<AnyItem> value) {
        this.any = null;
        this.anyItems = value;
        // A null argument is turned into an empty list, so anyItems is never null after this
        // setter.
        if (anyItems == null) {
            anyItems = new ArrayList<AnyItem>();
        }
        if (ItemUtils.shouldBeWrapped(this.any)) {
            this.any = ItemUtils.wrap(this.any, anyItems, org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.BindingOperationFaultType.AnyItem.class);
        }
    }

    // Persists ref in column REFELEMENT by converting the QName to a String with the QNameAsString
    // adapter. setRefElement performs the reverse conversion on load.
    @Basic
    @Column(name = "REFELEMENT")
    public String getRefElement() {
        return org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.XmlAdapterUtils.unmarshall(org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.QNameAsString.class, this.getRef());
    }

    public void setRefElement(String target) {
        this.setRef(org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.XmlAdapterUtils.marshall(org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.QNameAsString.class, target));
    }

    // One stored wildcard child. Its element is kept in item and written to ITEMELEMENT or
    // ITEMOBJECT depending on whether it is a DOM Element or a JAXB-bound element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.BindingOperationFaultType$AnyItem")
    @Table(name = "BINDINGOPERATIONFAULTTYPEANY_0")
    @Inheritance(strategy = InheritanceType.JOINED)
    public static class AnyItem
        implements Item<Object>
    {

        @XmlAnyElement(lax = true)
        protected Object item;
        /**
         * Primary key in HJID, generated by the provider with GenerationType.AUTO and excluded
         * from XML.
         */
        @XmlTransient
        protected Long hjid;

        /**
         * Gets the value of the item property.
         * 
         * @return
         *     possible object is
         *     {@link Object }
         *     {@link Element }
         *     
         */
        @Transient
        public Object getItem() {
            return item;
        }

        /**
         * Sets the value of the item property.
         * 
         * @param value
         *     allowed object is
         *     {@link Object }
         *     {@link Element }
         *     
         */
        public void setItem(Object value) {
            this.item = value;
        }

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
            // A DOM Element is serialized through the ElementAsString adapter. Anything else gives
            // null, leaving ITEMELEMENT empty.
            if (getItem() instanceof Element) {
                return org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.XmlAdapterUtils.unmarshall(org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.ElementAsString.class, ((Element) getItem()));
            }
            return null;
        }

        public void setItemElement(String target) {
            // A null column value leaves item untouched, so loading a row with only ITEMOBJECT
            // filled keeps the item set from that column.
            if (target!= null) {
                setItem(org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.XmlAdapterUtils.marshall(org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.ElementAsString.class, target));
            }
        }

        @Basic
        @Lob
        @Column(name = "ITEMOBJECT")
        public String getItemObject() {
            // Checks whether item is an element of the JAXB context built from the colon-separated
            // package list and, if so, converts it to a String for ITEMOBJECT. Otherwise the
            // result is null, and an item of neither kind is stored in no column.
            if (org.jvnet.hyperjaxb3.xml.bind.JAXBContextUtils.isElement("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", getItem())) {
                return org.jvnet.hyperjaxb3.xml.bind.JAXBContextUtils.unmarshall("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", getItem());
            }
            return null;
        }

        public void setItemObject(String target) {
            // Skips null so an empty ITEMOBJECT does not wipe an item set from ITEMELEMENT. A
            // non-null string is converted back through the same context path.
            if (target!= null) {
                setItem(org.jvnet.hyperjaxb3.xml.bind.JAXBContextUtils.marshall("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", target));
            }
        }

    }

}
