package org.ow2.easywsdl.wsdl.org.w3.ns.wsdl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.jvnet.hyperjaxb3.item.MixedItem;
import org.jvnet.hyperjaxb3.item.MixedItemUtils;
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
 * <p>
 * Java class for DocumentationType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 *
 * <pre>
 * &lt;complexType name="DocumentationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;any/>
 *       &lt;/sequence>
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentationType", propOrder = {
    "content"
})
@Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.DocumentationType")
@Table(name = "DOCUMENTATIONTYPE")
@Inheritance(strategy = InheritanceType.JOINED)
public class DocumentationType implements Equals, HashCode, ToString {

    // Mixed content: the list can hold DOM elements, JAXB objects for recognised elements and text
    // strings, in document order. Its getter is @Transient, so it is not stored directly;
    // contentItems carries it to the database.
    @XmlMixed
    @XmlAnyElement(lax = true)
    protected List<Object> content;
    // Attributes not bound to any property. This map is never null, because it is set here and has
    // no setter. Its getter is @Transient and the map is left out of equals, hashCode and
    // toString, so these attributes are neither stored nor compared.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();
    @XmlTransient
    protected Long hjid;
    // Persistent form of content, with one DOCUMENTATIONTYPECONTENTITEM row per entry, reached
    // through a join table.
    @XmlTransient
    protected List<DocumentationType.ContentItem> contentItems;

    /**
     * Gets the value of the content property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getContent().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Element } {@link Object } {@link String }
     * <p/>
     */
    @Transient
    public List<Object> getContent() {
        // Created lazily, so callers never see null. equals, hashCode and toString also go through
        // here, which means a null list and an empty list compare equal.
        if (content == null) {
            content = new ArrayList<Object>();
        }
        return this.content;
    }

    // Replaces the list reference without touching contentItems. A null argument is accepted;
    // getContent later turns it into an empty list.
    public void setContent(List<Object> content) {
        this.content = content;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * <p/>
     * <p>
     * the map is keyed by the name of the attribute and the value is the string value of the attribute.
     * <p/>
     * the map returned by this method is live, and you can add new attribute by updating the map directly. Because of this design,
     * there's no setter.
     *
     * @return always non-null
     */
    @Transient
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

    public void toString(ToStringBuilder toStringBuilder) {
        toStringBuilder.append("content", this.getContent());
    }

    @Override
    public String toString() {
        ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
        toString(toStringBuilder);
        return toStringBuilder.toString();
    }

    // Only content is compared. hjid and otherAttributes play no part, so two objects stored under
    // different ids can still be equal.
    public void equals(Object object, EqualsBuilder equalsBuilder) {
        // Also covers null, since instanceof is false for null.
        if (!(object instanceof DocumentationType)) {
            equalsBuilder.appendSuper(false);
            return;
        }
        if (this == object) {
            return;
        }
        DocumentationType that = ((DocumentationType) object);
        equalsBuilder.append(this.getContent(), that.getContent());
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof DocumentationType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
        equals(object, equalsBuilder);
        return equalsBuilder.isEquals();
    }

    // Must use the same fields as equals, so that equal objects keep equal hash codes.
    public void hashCode(HashCodeBuilder hashCodeBuilder) {
        hashCodeBuilder.append(this.getContent());
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
        hashCode(hashCodeBuilder);
        return hashCodeBuilder.toHashCode();
    }

    // Key generated by the persistence provider. It is null on a freshly built object.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "HJID")
    public Long getHjid() {
        return hjid;
    }

    public void setHjid(Long value) {
        this.hjid = value;
    }

    // Cascade ALL means storing or removing this object does the same to every ContentItem. The
    // ordering annotation has no value, so rows are ordered by primary key, that is by hjid.
    @OneToMany(cascade = {
        CascadeType.ALL
    })
    @JoinTable(name = "DOCUMENTATIONTYPE_CONTENTITE_0", joinColumns = {
        @JoinColumn(name = "PARENT_DOCUMENTATIONTYPE_ID")
    }, inverseJoinColumns = {
        @JoinColumn(name = "CHILD_DOCUMENTATIONTYPECONTE_0")
    })
    @OrderBy
    public List<DocumentationType.ContentItem> getContentItems() {
        if (contentItems == null) {
            contentItems = new ArrayList<DocumentationType.ContentItem>();
        }
        // Replaces content with the list that wrap builds over contentItems. A content list
        // fetched before this call may no longer be the one this object holds.
        if (MixedItemUtils.shouldBeWrapped(content)) {
            content = MixedItemUtils.wrap(content, contentItems, DocumentationType.ContentItem.class);
        }
        return contentItems;
    }

    public void setContentItems(List<DocumentationType.ContentItem> value) {
        // content is cleared first so that no list from before the call survives. After this
        // method, contentItems is never null.
        content = null;

        this.contentItems = value;

        if (contentItems == null) {
            contentItems = new ArrayList<DocumentationType.ContentItem>();
        }
        if (MixedItemUtils.shouldBeWrapped(content)) {
            content = MixedItemUtils.wrap(content, contentItems, DocumentationType.ContentItem.class);
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.DocumentationType$ContentItem")
    @Table(name = "DOCUMENTATIONTYPECONTENTITEM")
    @Inheritance(strategy = InheritanceType.JOINED)
    public static class ContentItem implements MixedItem<Object> {

        @XmlAnyElement(lax = true)
        protected Object item;
        @XmlAttribute(name = "Text")
        protected String text;
        @XmlTransient
        protected Long hjid;

        /**
         * The item is not a column of its own. It is stored through getItemElement or
         * getItemObject, depending on its type.
         */
        @Transient
        public Object getItem() {
            return item;
        }

        public void setItem(Object value) {
            this.item = value;
        }

        // A text run of the documentation may be of any length, so it is a LOB like the item columns.
        @Basic
        @Lob
        @Column(name = "TEXT")
        public String getText() {
            return text;
        }

        /**
         * Sets the value of the text property.
         *
         * @param value
         *            allowed object is {@link String }
         */
        public void setText(String value) {
            this.text = value;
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
            // Only DOM elements go to ITEMELEMENT. Any other item yields null here, which leaves
            // the column empty.
            if (getItem() instanceof Element) {
                return XmlAdapterUtils.unmarshall(ElementAsString.class, (Element) getItem());
            }
            return null;
        }

        /**
         * A null value is ignored rather than clearing item. Loading a row whose ITEMELEMENT is
         * null therefore keeps whatever setItemObject assigned.
         */
        public void setItemElement(String target) {
            if (target != null) {
                setItem(XmlAdapterUtils.marshall(ElementAsString.class, target));
            }
        }

        @Basic
        @Lob
        @Column(name = "ITEMOBJECT")
        public String getItemObject() {
            // Colon-separated JAXB context path of the WSDL packages. The same string is repeated
            // in unmarshall and in setItemObject; if one copy changes without the others, an item
            // could be written that cannot be read back.
            if (JAXBContextUtils
                    .isElement(
                            "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                            getItem())) {
                return JAXBContextUtils
                        .unmarshall(
                                "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                                getItem());
            }
            return null;
        }

        /**
         * A null value is ignored here too, so an empty ITEMOBJECT column leaves item as it was.
         */
        public void setItemObject(String target) {
            if (target != null) {
                setItem(JAXBContextUtils
                        .marshall(
                                "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                                target));
            }
        }

    }

}
