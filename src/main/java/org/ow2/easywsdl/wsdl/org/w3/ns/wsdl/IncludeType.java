/*
 * JAXB- and JPA-mapped model of a WSDL 2.0 include element: a location URI plus any child elements
 * from other namespaces. JAXB binds the fields, while JPA reads the annotated getters, so the
 * children are persisted through anyItems rather than any. Each AnyItem entity holds one child as
 * a text LOB, and getAnyItems and setAnyItems use ItemUtils to tie the two lists together.
 * Equality, hashing and text output extend the inherited versions with any and location.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.jvnet.hyperjaxb3.item.Item;
import org.jvnet.hyperjaxb3.item.ItemUtils;
import org.jvnet.hyperjaxb3.xml.bind.JAXBContextUtils;
import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.builder.JAXBEqualsBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBHashCodeBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBToStringBuilder;

/**
 * Describes a WSDL description or schema document include.
 * 
 * <p>Java class for IncludeType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncludeType", propOrder = { "any" })
@Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.IncludeType")
@Table(name = "INCLUDETYPE")
public class IncludeType extends ExtensibleDocumentedType implements Equals, HashCode, ToString {

    // Foreign-namespace child elements. Lax means a known element becomes a bound object and an
    // unknown one stays a DOM element.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Marked required for the XML mapping, but the setter still accepts null.
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String location;

    /**
     * Gets the value of the any property.
     */
    @Transient
    public List<Object> getAny() {
        // Lazily creates the list so callers can add children directly. Since equals and hashCode
        // read through here, an unset any and an empty list compare equal and hash alike.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Sets the value of the any property.
     */
    public void setAny(List<Object> any) {
        // Sets the reference only; anyItems is left as it is, and only getAnyItems and setAnyItems
        // involve ItemUtils.
        this.any = any;
    }

    /**
     * Gets the value of the location property.
     */
    @Basic
    @Column(name = "LOCATION_")
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     */
    public void setLocation(String value) {
        this.location = value;
    }

    @Override
    public void toString(ToStringBuilder toStringBuilder) {
        super.toString(toStringBuilder);
        // A null any is printed as an empty list because the getter is used.
        toStringBuilder.append("any", this.getAny());
        toStringBuilder.append("location", this.getLocation());
    }

    @Override
    public String toString() {
        ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
        toString(toStringBuilder);
        return toStringBuilder.toString();
    }

    @Override
    public void equals(Object object, EqualsBuilder equalsBuilder) {
        if (!(object instanceof IncludeType)) {
            equalsBuilder.appendSuper(false);
            return;
        }
        if (this == object) {
            return;
        }
        super.equals(object, equalsBuilder);
        // Only a distinct IncludeType reaches this cast, after the inherited fields have been
        // compared.
        final IncludeType that = ((IncludeType) object);
        // Order-sensitive list comparison, so the same children in another order make two includes
        // unequal.
        equalsBuilder.append(this.getAny(), that.getAny());
        equalsBuilder.append(this.getLocation(), that.getLocation());
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IncludeType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
        equals(object, equalsBuilder);
        return equalsBuilder.isEquals();
    }

    @Override
    public void hashCode(HashCodeBuilder hashCodeBuilder) {
        super.hashCode(hashCodeBuilder);
        // Mirrors equals field for field, so equal includes hash alike.
        hashCodeBuilder.append(this.getAny());
        hashCodeBuilder.append(this.getLocation());
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
        hashCode(hashCodeBuilder);
        return hashCodeBuilder.toHashCode();
    }

    // Database-side counterpart of any, hidden from the XML by XmlTransient.
    @XmlTransient
    protected List<AnyItem> anyItems;

    // One-to-many through a join table, with cascade ALL, so items are saved and removed along
    // with their include.
    @OneToMany(cascade = { CascadeType.ALL })
    @JoinTable(name = "INCLUDETYPE_ANYITEMS_INCLUDE_0", joinColumns = {
            @JoinColumn(name = "PARENT_INCLUDETYPE_ID") }, inverseJoinColumns = { @JoinColumn(name = "CHILD_INCLUDETYPEANYITEM_ID") })
    @OrderBy
    public List<AnyItem> getAnyItems() {
        if (anyItems == null) {
            anyItems = new ArrayList<AnyItem>();
        }
        // When ItemUtils says any needs wrapping, the list returned by wrap over anyItems replaces
        // any, and getAny then hands out that list.
        if (ItemUtils.shouldBeWrapped(any)) {
            any = ItemUtils.wrap(any, anyItems, AnyItem.class);
        }
        return anyItems;
    }

    public void setAnyItems(List<AnyItem> value) {
        // Dropping the old content list first leaves anyItems as the only input to the wrap below.
        // A null argument becomes an empty list.
        this.any = null;
        this.anyItems = value;
        if (anyItems == null) {
            anyItems = new ArrayList<AnyItem>();
        }
        if (ItemUtils.shouldBeWrapped(any)) {
            any = ItemUtils.wrap(any, anyItems, AnyItem.class);
        }
    }

    // JPA entity for one child element of an include, with its own table keyed by hjid under
    // joined inheritance.
    @XmlAccessorType(XmlAccessType.FIELD)
    @Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.IncludeType$AnyItem")
    @Table(name = "INCLUDETYPEANYITEM")
    @Inheritance(strategy = InheritanceType.JOINED)
    public static class AnyItem implements Item<Object> {

        /**
         * The child in JAXB form. It is persisted only through its text form in getItemObject.
         */
        @XmlAnyElement(lax = true)
        protected Object item;
        /**
         * Generated database key, excluded from the XML.
         */
        @XmlTransient
        protected Long hjid;

        @Transient
        public Object getItem() {
            return this.item;
        }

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
        @Column(name = "ITEMOBJECT")
        public String getItemObject() {
            // Converts the item to text only if the JAXB context built from this colon-separated
            // package list can handle it; otherwise the LOB column gets null.
            if (JAXBContextUtils.isMarshallable("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                    getItem())) {
                // The text stored is whatever JAXBContextUtils.unmarshall returns for the item.
                return JAXBContextUtils.unmarshall("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                        getItem());
            }
            return null;
        }

        public void setItemObject(String target) {
            // Null text from the column keeps the current item.
            if (target != null) {
                // Reads the object back with the same context path as getItemObject, so the two
                // package lists must stay identical.
                setItem(JAXBContextUtils.marshall("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                        target));
            }
        }

    }

}
