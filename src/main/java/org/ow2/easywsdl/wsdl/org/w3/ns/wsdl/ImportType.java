/*
 * JAXB- and JPA-mapped model of a WSDL 2.0 import element: a namespace URI, an optional location
 * URI and any child elements from other namespaces. JAXB binds the fields directly, while JPA
 * reads the annotated getters. As a result, the child content reaches the database through
 * anyItems rather than any: each AnyItem entity holds one child, stored as a text LOB. getAnyItems
 * and setAnyItems call ItemUtils to tie the two lists together. Equality, hashing and text output
 * extend the inherited versions with any, namespace and location, in that order.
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
 * Describes a WSDL description or schema document import.
 * 
 * <p>Java class for ImportType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImportType", propOrder = { "any" })
@Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.ImportType")
@Table(name = "IMPORTTYPE")
public class ImportType extends ExtensibleDocumentedType implements Equals, HashCode, ToString {

    // Child elements in foreign namespaces. Lax means JAXB builds a bound object when the
    // element's type is known to the context and otherwise keeps it as a DOM element.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Marked required for the XML mapping, but nothing here rejects a null namespace.
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String namespace;
    @XmlAttribute
    @XmlSchemaType(name = "anyURI")
    protected String location;

    /**
     * Gets the value of the any property.
     */
    @Transient
    public List<Object> getAny() {
        // Lazily creates the list so callers can add to it directly. Because equals, hashCode and
        // toString all go through this getter, a null list becomes an empty one, so an instance
        // with any unset equals one with an empty list.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Sets the value of the any property.
     */
    public void setAny(List<Object> any) {
        // Replaces the reference directly and leaves anyItems untouched; only getAnyItems and
        // setAnyItems consult ItemUtils about this list.
        this.any = any;
    }

    /**
     * Gets the value of the namespace property.
     */
    @Basic
    @Column(name = "NAMESPACE")
    public String getNamespace() {
        return namespace;
    }

    /**
     * Sets the value of the namespace property.
     */
    public void setNamespace(String value) {
        this.namespace = value;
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
        // Reads through the getters, so a null any is printed as an empty list.
        toStringBuilder.append("any", this.getAny());
        toStringBuilder.append("namespace", this.getNamespace());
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
        if (!(object instanceof ImportType)) {
            equalsBuilder.appendSuper(false);
            return;
        }
        if (this == object) {
            return;
        }
        super.equals(object, equalsBuilder);
        // Reached only for a distinct ImportType instance. The fields are compared in the same
        // order in which hashCode appends them.
        final ImportType that = ((ImportType) object);
        // The lists are compared as lists, so two imports holding the same children in a different
        // order are unequal.
        equalsBuilder.append(this.getAny(), that.getAny());
        equalsBuilder.append(this.getNamespace(), that.getNamespace());
        equalsBuilder.append(this.getLocation(), that.getLocation());
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ImportType)) {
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
        // Uses the same three fields as equals, so instances that equals accepts get equal hashes.
        hashCodeBuilder.append(this.getAny());
        hashCodeBuilder.append(this.getNamespace());
        hashCodeBuilder.append(this.getLocation());
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
        hashCode(hashCodeBuilder);
        return hashCodeBuilder.toHashCode();
    }

    // Persistent counterpart of any. XmlTransient keeps it out of the XML, just as Transient on
    // getAny keeps any out of the database.
    @XmlTransient
    protected List<AnyItem> anyItems;

    // Owned one-to-many relation stored through a join table. Cascade ALL makes saving or removing
    // an import save or remove its items as well.
    @OneToMany(cascade = { CascadeType.ALL })
    @JoinTable(name = "IMPORTTYPE_ANYITEMS_IMPORTTY_0", joinColumns = {
            @JoinColumn(name = "PARENT_IMPORTTYPE_ID") }, inverseJoinColumns = { @JoinColumn(name = "CHILD_IMPORTTYPEANYITEM_ID") })
    @OrderBy
    public List<AnyItem> getAnyItems() {
        if (anyItems == null) {
            anyItems = new ArrayList<AnyItem>();
        }
        // Asks ItemUtils whether any needs wrapping. If so, the list returned by wrap, built over
        // anyItems with AnyItem as the holder class, becomes the new any, so later getAny calls
        // return that wrapped list.
        if (ItemUtils.shouldBeWrapped(any)) {
            any = ItemUtils.wrap(any, anyItems, AnyItem.class);
        }
        return anyItems;
    }

    public void setAnyItems(List<AnyItem> value) {
        // Clearing any before installing the new items means wrap below receives only the new
        // anyItems. A null value ends up as an empty list.
        this.any = null;
        this.anyItems = value;
        if (anyItems == null) {
            anyItems = new ArrayList<AnyItem>();
        }
        if (ItemUtils.shouldBeWrapped(any)) {
            any = ItemUtils.wrap(any, anyItems, AnyItem.class);
        }
    }

    // JPA entity holding one child element of an import. Joined inheritance gives it its own
    // table, keyed by hjid.
    @XmlAccessorType(XmlAccessType.FIELD)
    @Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.ImportType$AnyItem")
    @Table(name = "IMPORTTYPEANYITEM")
    @Inheritance(strategy = InheritanceType.JOINED)
    public static class AnyItem implements Item<Object> {

        /**
         * The child as JAXB produced it, either a bound object or a DOM element. It is not
         * persisted directly; getItemObject stores it.
         */
        @XmlAnyElement(lax = true)
        protected Object item;
        /**
         * Database identifier assigned by the persistence provider. XmlTransient keeps it out of
         * the XML.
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
            // The long string is a JAXB context path, a colon-separated list of packages. The item
            // is converted only when that context reports it can handle it; otherwise the column
            // gets null.
            if (JAXBContextUtils.isMarshallable("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                    getItem())) {
                // Returns the text that JAXBContextUtils.unmarshall produces for the item under
                // that context.
                return JAXBContextUtils.unmarshall("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                        getItem());
            }
            return null;
        }

        public void setItemObject(String target) {
            // A null column value leaves item as it was rather than clearing it.
            if (target != null) {
                // Rebuilds the object from the stored text through JAXBContextUtils.marshall, with
                // the same context path used when saving. Both directions must list the same
                // packages for a saved item to load back.
                setItem(JAXBContextUtils.marshall("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                        target));
            }
        }

    }

}
