/*
 * Models a WSDL message-reference element for both XML binding and database persistence, with an
 * optional messageLabel, an optional element string and a list of arbitrary child content. JAXB
 * binds the fields directly, while persistence works through the annotated getters. Because of
 * this, getAny is transient and the children are stored as AnyItem rows reached through
 * getAnyItems. Each AnyItem keeps one child either as a serialized DOM element or as a marshalled
 * bound object. The equals, hashCode and toString methods run the base type's logic first, then
 * handle any, messageLabel and element in that order.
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

/**
 * Java content class for MessageRefType complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this java content object.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="MessageRefType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/ns/wsdl}ExtensibleDocumentedType">
 *       &lt;sequence>
 *         &lt;any/>
 *       &lt;/sequence>
 *       &lt;attribute name="messageLabel" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="element" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageRefType", propOrder = { "any" })
@Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.MessageRefType")
@Table(name = "MESSAGEREFTYPE")
public class MessageRefType extends ExtensibleDocumentedType implements Equals, HashCode, ToString {

    // Lax wildcard: elements known to the JAXB context bind to objects, and others remain DOM
    // Element nodes. The field stays null until getAny or getAnyItems fills it.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // The adapter collapses whitespace in the attribute on unmarshal.
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String messageLabel;
    // Plain string attribute with no conversion, persisted directly in the ELEMENT column.
    @XmlAttribute
    protected String element;
    // Excluded from XML; holds the persisted child rows, which getAnyItems and setAnyItems tie to
    // any.
    @XmlTransient
    protected List<MessageRefType.AnyItem> anyItems;

    /**
     * Get the value of the any property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link Object }
     * 
     * 
     * @return the value of the any property.
     */
    @Transient
    public List<Object> getAny() {
        // Because of this lazy step, callers always get a list. The equals, hashCode and toString
        // paths also trigger it, leaving an empty list behind.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return any;
    }

    /**
     * Sets the value of the any property.
     * 
     * @param any
     *            the value of the any property.
     * @see #getAny()
     */
    public void setAny(final List<Object> any) {
        // Accepts null unchanged, and the following getAny call swaps in an empty list.
        this.any = any;
    }

    /**
     * Gets the value of the messageLabel property.
     * 
     * @return possible object is {@link String }
     */
    @Basic
    @Column(name = "MESSAGELABEL")
    public String getMessageLabel() {
        return messageLabel;
    }

    /**
     * Sets the value of the messageLabel property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setMessageLabel(final String value) {
        messageLabel = value;
    }

    /**
     * Gets the value of the element property.
     * 
     * @return possible object is {@link String }
     */
    @Basic
    @Column(name = "ELEMENT")
    public String getElement() {
        return element;
    }

    /**
     * Sets the value of the element property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setElement(final String value) {
        this.element = value;
    }

    // Output lists inherited properties before any, messageLabel and element.
    public void toString(final ToStringBuilder toStringBuilder) {
        super.toString(toStringBuilder);
        toStringBuilder.append("any", getAny());
        toStringBuilder.append("messageLabel", getMessageLabel());
        toStringBuilder.append("element", getElement());
    }

    public String toString() {
        final ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
        toString(toStringBuilder);
        return toStringBuilder.toString();
    }

    public void equals(final Object object, final EqualsBuilder equalsBuilder) {
        // A non-matching type makes the shared builder unequal and returns, so later appends
        // cannot reverse that result.
        if (!(object instanceof MessageRefType)) {
            equalsBuilder.appendSuper(false);
            return;
        }
        if (this == object) {
            return;
        }
        super.equals(object, equalsBuilder);
        final MessageRefType that = ((MessageRefType) object);
        // Comparing through getAny treats a null list and an empty list as the same. One copy
        // after setAny(null) still equals a fresh copy with no children.
        equalsBuilder.append(this.getAny(), that.getAny());
        equalsBuilder.append(this.getMessageLabel(), that.getMessageLabel());
        equalsBuilder.append(this.getElement(), that.getElement());
    }

    public boolean equals(final Object object) {
        if (!(object instanceof MessageRefType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        // The JAXB-aware builder gathers the comparison, with base-type properties checked before
        // this type's.
        final EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
        equals(object, equalsBuilder);
        return equalsBuilder.isEquals();
    }

    public void hashCode(final HashCodeBuilder hashCodeBuilder) {
        // Hashes exactly the properties equals compares, keeping equal objects' hashes equal. The
        // append order is part of the resulting value.
        super.hashCode(hashCodeBuilder);
        hashCodeBuilder.append(this.getAny());
        hashCodeBuilder.append(this.getMessageLabel());
        hashCodeBuilder.append(this.getElement());
    }

    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
        hashCode(hashCodeBuilder);
        return hashCodeBuilder.toHashCode();
    }

    // Persisted view of any, cascaded to AnyItem rows through a join table and kept in list order
    // by @OrderBy.
    @OneToMany(cascade = { CascadeType.ALL })
    @JoinTable(name = "MESSAGEREFTYPE_ANYITEMS_MESS_0", joinColumns = @JoinColumn(name = "PARENT_MESSAGEREFTYPE_ID"), inverseJoinColumns = @JoinColumn(name = "CHILD_MESSAGEREFTYPEANYITEM__0"))
    @OrderBy
    public List<MessageRefType.AnyItem> getAnyItems() {
        // Creates the target list first so ItemUtils always has one to link with any.
        if (anyItems == null) {
            anyItems = new ArrayList<MessageRefType.AnyItem>();
        }
        // If ItemUtils says any needs wrapping, any becomes the list that wrap returns from any
        // and anyItems, and getAny returns that list from then on.
        if (ItemUtils.shouldBeWrapped(any)) {
            any = ItemUtils.wrap(any, anyItems, MessageRefType.AnyItem.class);
        }
        return anyItems;
    }

    public void setAnyItems(final List<MessageRefType.AnyItem> value) {
        // Dropping any before swapping in the new items stops the old child list from lingering.
        // The wrap check then sees the cleared field.
        any = null;
        anyItems = value;
        if (anyItems == null) {
            anyItems = new ArrayList<MessageRefType.AnyItem>();
        }
        if (ItemUtils.shouldBeWrapped(any)) {
            any = ItemUtils.wrap(any, anyItems, MessageRefType.AnyItem.class);
        }
    }

    // One persisted wildcard child with its own table and generated key. Its content reaches the
    // database through ITEMELEMENT or ITEMOBJECT according to its type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.MessageRefType$AnyItem")
    @Table(name = "MESSAGEREFTYPEANYITEM")
    @Inheritance(strategy = InheritanceType.JOINED)
    public static class AnyItem implements Item<Object> {

        @XmlAnyElement(lax = true)
        protected Object item;
        /**
         * Database key kept out of XML, generated under the AUTO strategy declared on getHjid.
         */
        @XmlTransient
        protected Long hjid;

        @Transient
        public Object getItem() {
            return item;
        }

        public void setItem(final Object value) {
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
            // Serializes only DOM elements; anything else, or no item, yields a null ITEMELEMENT.
            if ((this.getItem()instanceof Element)) {
                return XmlAdapterUtils.unmarshall(ElementAsString.class, ((Element) this.getItem()));
            } else {
                return null;
            }
        }

        public void setItemElement(final String target) {
            // Skipping null keeps an item already set from ITEMOBJECT when this column is empty on
            // load.
            if (target!= null) {
                setItem(XmlAdapterUtils.marshall(ElementAsString.class, target));
            }
        }

        @Basic
        @Lob
        @Column(name = "ITEMOBJECT")
        public String getItemObject() {
            // The colon-separated package list is the JAXB context path. isElement, unmarshall and
            // marshall all receive the same path, so stored text is read with the context that
            // wrote it.
            if (JAXBContextUtils.isElement("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", this.getItem())) {
                return JAXBContextUtils.unmarshall("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", this.getItem());
            } else {
                // Null items and objects the context does not see as elements store nothing in
                // ITEMOBJECT.
                return null;
            }
        }

        public void setItemObject(final String target) {
            // An empty column is skipped so that an item already set from ITEMELEMENT is not
            // replaced.
            if (target!= null) {
                setItem(JAXBContextUtils.marshall("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", target));
            }
        }
    }
}
