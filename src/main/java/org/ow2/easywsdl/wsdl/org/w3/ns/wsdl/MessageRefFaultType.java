/*
 * Models a WSDL message-reference fault element for both XML binding and database persistence. It
 * carries a required qualified-name ref, an optional messageLabel and a list of arbitrary child
 * content. JAXB reads and writes the fields directly, while the persistence annotations sit on the
 * getters. For that reason the XML-facing getters for any and ref are marked transient, and their
 * stored forms come from getAnyItems and getRefElement. Each child is persisted as an AnyItem row
 * holding either a serialized DOM element or a marshalled bound object. The equals, hashCode and
 * toString methods delegate to the base type first, then fold in any, ref and messageLabel in that
 * order.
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
import org.jvnet.hyperjaxb3.xml.bind.JAXBContextUtils;
import org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.ElementAsString;
import org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.QNameAsString;
import org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.XmlAdapterUtils;
import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.builder.JAXBEqualsBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBHashCodeBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBToStringBuilder;
import org.w3c.dom.Element;

/**
 * Java content class for MessageRefFaultType complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this java content object.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="MessageRefFaultType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/ns/wsdl}ExtensibleDocumentedType">
 *       &lt;sequence>
 *         &lt;any/>
 *       &lt;/sequence>
 *       &lt;attribute name="ref" use="required" type="{http://www.w3.org/2001/XMLSchema}QName" />
 *       &lt;attribute name="messageLabel" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageRefFaultType", propOrder = { "any" })
@Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.MessageRefFaultType")
@Table(name = "MESSAGEREFFAULTTYPE")
public class MessageRefFaultType extends ExtensibleDocumentedType implements Equals, HashCode, ToString {

    // Lax wildcard: children whose element is known to the JAXB context become bound objects, and
    // the rest stay as DOM Element nodes. The field may be null until getAny or getAnyItems
    // creates or wraps it.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Required only on the XML side, since nothing in this class rejects null; it is persisted
    // through getRefElement as a string.
    @XmlAttribute(required = true)
    protected QName ref;
    // The adapter collapses whitespace in the attribute value on unmarshal.
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String messageLabel;
    // Kept out of XML; holds the persistent form of the any children and is linked to any by
    // getAnyItems or setAnyItems.
    @XmlTransient
    protected List<MessageRefFaultType.AnyItem> anyItems;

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
        // Lazy creation means this never returns null. Because equals, hashCode and toString call
        // it, even those calls leave an empty list in the field.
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
        // Stores the given list as is, including null; the next getAny call replaces null with a
        // new empty list.
        this.any = any;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return possible object is {@link QName }
     */
    @Transient
    public QName getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *            allowed object is {@link QName }
     */
    public void setRef(final QName value) {
        ref = value;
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

    // Appends the base type's properties first, then any, ref and messageLabel.
    public void toString(final ToStringBuilder toStringBuilder) {
        super.toString(toStringBuilder);
        toStringBuilder.append("any", getAny());
        toStringBuilder.append("ref", getRef());
        toStringBuilder.append("messageLabel", getMessageLabel());
    }

    public String toString() {
        final ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
        toString(toStringBuilder);
        return toStringBuilder.toString();
    }

    public void equals(final Object object, final EqualsBuilder equalsBuilder) {
        // A foreign type marks the shared builder unequal and stops, so nothing appended later can
        // make the result equal again.
        if (!(object instanceof MessageRefFaultType)) {
            equalsBuilder.appendSuper(false);
            return;
        }
        if (this == object) {
            return;
        }
        super.equals(object, equalsBuilder);
        final MessageRefFaultType that = ((MessageRefFaultType) object);
        // Both sides go through getAny, so a null any on one object matches an empty list on the
        // other. For example, setAny(null) on one copy and no call on the other still compares
        // equal.
        equalsBuilder.append(this.getAny(), that.getAny());
        equalsBuilder.append(this.getRef(), that.getRef());
        equalsBuilder.append(this.getMessageLabel(), that.getMessageLabel());
    }

    public boolean equals(final Object object) {
        if (!(object instanceof MessageRefFaultType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        // A JAXB-aware builder does the comparison, and the delegating call checks base-type
        // fields before this type's.
        final EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
        equals(object, equalsBuilder);
        return equalsBuilder.isEquals();
    }

    public void hashCode(final HashCodeBuilder hashCodeBuilder) {
        // Folds the same properties that equals compares, so equal objects hash alike. Reordering
        // the appends changes the resulting value.
        super.hashCode(hashCodeBuilder);
        hashCodeBuilder.append(this.getAny());
        hashCodeBuilder.append(this.getRef());
        hashCodeBuilder.append(this.getMessageLabel());
    }

    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
        hashCode(hashCodeBuilder);
        return hashCodeBuilder.toHashCode();
    }

    // Persisted form of any: cascaded to AnyItem rows through a join table, with @OrderBy keeping
    // list order on load.
    @OneToMany(cascade = { CascadeType.ALL })
    @JoinTable(name = "MESSAGEREFFAULTTYPE_ANYITEMS_0", joinColumns = @JoinColumn(name = "PARENT_MESSAGEREFFAULTTYPE_ID"), inverseJoinColumns = @JoinColumn(name = "CHILD_MESSAGEREFFAULTTYPEANY_0"))
    @OrderBy
    public List<MessageRefFaultType.AnyItem> getAnyItems() {
        // Ensures a non-null target list exists before ItemUtils links it with any.
        if (anyItems == null) {
            anyItems = new ArrayList<MessageRefFaultType.AnyItem>();
        }
        // When ItemUtils reports that any needs wrapping, any is replaced by the list that wrap
        // builds from the current any and anyItems. Later getAny calls then return that list.
        if (ItemUtils.shouldBeWrapped(any)) {
            any = ItemUtils.wrap(any, anyItems, MessageRefFaultType.AnyItem.class);
        }
        return anyItems;
    }

    public void setAnyItems(final List<MessageRefFaultType.AnyItem> value) {
        // Clearing any first drops the old child list so it does not remain beside the new items;
        // the wrap check below then runs on the cleared field.
        any = null;
        anyItems = value;
        if (anyItems == null) {
            anyItems = new ArrayList<MessageRefFaultType.AnyItem>();
        }
        if (ItemUtils.shouldBeWrapped(any)) {
            any = ItemUtils.wrap(any, anyItems, MessageRefFaultType.AnyItem.class);
        }
    }

    // Stored form of ref: the QName is turned into a string through the QNameAsString adapter and
    // saved in REFELEMENT.
    @Basic
    @Column(name = "REFELEMENT")
    public String getRefElement() {
        return XmlAdapterUtils.unmarshall(QNameAsString.class, getRef());
    }

    public void setRefElement(final String target) {
        // Reverse of getRefElement: the stored string is converted back to a QName and written
        // through setRef.
        setRef(XmlAdapterUtils.marshall(QNameAsString.class, target));
    }

    // One persisted child of the wildcard list, stored in its own table under a generated key. Its
    // content is saved through ITEMELEMENT or ITEMOBJECT depending on its type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.MessageRefFaultType$AnyItem")
    @Table(name = "MESSAGEREFFAULTTYPEANYITEM")
    @Inheritance(strategy = InheritanceType.JOINED)
    public static class AnyItem implements Item<Object> {

        @XmlAnyElement(lax = true)
        protected Object item;
        /**
         * Database key only, excluded from XML, and assigned by the persistence provider under the
         * AUTO strategy declared on getHjid.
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
            // Only DOM elements are serialized here; any other item, including null, leaves
            // ITEMELEMENT null.
            if ((this.getItem()instanceof Element)) {
                return XmlAdapterUtils.unmarshall(ElementAsString.class, ((Element) this.getItem()));
            } else {
                return null;
            }
        }

        public void setItemElement(final String target) {
            // A null column is skipped rather than clearing item, so a row whose child sits in
            // ITEMOBJECT keeps it whichever setter runs first.
            if (target!= null) {
                setItem(XmlAdapterUtils.marshall(ElementAsString.class, target));
            }
        }

        @Basic
        @Lob
        @Column(name = "ITEMOBJECT")
        public String getItemObject() {
            // The colon-separated package list is the JAXB context path. The same path is passed
            // to isElement, unmarshall and marshall, so writing and reading use one context.
            if (JAXBContextUtils.isElement("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", this.getItem())) {
                return JAXBContextUtils.unmarshall("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", this.getItem());
            } else {
                // Items the context does not treat as elements, and null items, leave ITEMOBJECT
                // null.
                return null;
            }
        }

        public void setItemObject(final String target) {
            if (target!= null) {
                setItem(JAXBContextUtils.marshall("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", target));
            }
        }
    }
}
