/*
 * Maps one fault declaration to XML through JAXB field annotations and to a database through JPA
 * getter annotations: a required name attribute, an optional element attribute and a list of
 * arbitrary child content. The child content has two views that share state: any is the list JAXB
 * fills and writes, and anyItems is the list JPA persists, with ItemUtils tying any to anyItems
 * whenever the item list is read or replaced. Each AnyItem holds one child and stores it in one of
 * two text columns, depending on whether it is a DOM element or an object of the listed JAXB
 * packages. Equality, hashing and toString each start with the superclass fields and then add the
 * same three fields.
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
@XmlType(name = "InterfaceFaultType", propOrder = {
    "any"
})
@Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.InterfaceFaultType")
@Table(name = "INTERFACEFAULTTYPE")
public class InterfaceFaultType
    extends ExtensibleDocumentedType
    implements Equals, HashCode, ToString
{

    // With lax set, children whose element JAXB knows become bound objects, and all other children
    // stay as DOM Element values in this list.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // The collapsing adapter trims the value and turns each run of whitespace into one space, so
    // an attribute of "  my   fault " is read as "my fault".
    @XmlAttribute(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String name;
    @XmlAttribute
    protected String element;
    // Kept out of XML; the database sees the child content only through this list, which is mapped
    // on getAnyItems.
    @XmlTransient
    protected List<InterfaceFaultType.AnyItem> anyItems;

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Object }
     */
    @Transient
    public List<Object> getAny() {
        // Lazy creation means the getter never returns null, even after setAny(null).
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Sets the value of the any property.
     * 
     * @param list
     */
    public void setAny(List<Object> list) {
        // Only the JAXB view is replaced here; anyItems is left as it is.
        this.any = list;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     */
    @Basic
    @Column(name = "NAME_")
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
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
    public void setElement(String value) {
        this.element = value;
    }

    // Calling getAny here creates an empty list when any is null, so printing the object can
    // change its state.
    public void toString(ToStringBuilder toStringBuilder) {
        super.toString(toStringBuilder);
        toStringBuilder.append("any", this.getAny());
        toStringBuilder.append("name", this.getName());
        toStringBuilder.append("element", this.getElement());
    }

    public String toString() {
        final ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
        toString(toStringBuilder);
        return toStringBuilder.toString();
    }

    public void equals(Object object, EqualsBuilder equalsBuilder) {
        // A null argument fails this instanceof check, and appendSuper(false) makes the whole
        // comparison unequal.
        if (!(object instanceof InterfaceFaultType)) {
            equalsBuilder.appendSuper(false);
            return;
        }
        // Comparing an object with itself adds nothing, so the builder keeps whatever result it
        // already holds.
        if (this == object) {
            return;
        }
        super.equals(object, equalsBuilder);
        final InterfaceFaultType that = ((InterfaceFaultType) object);
        // Both getters turn a null list into an empty one, so an object whose any is null equals
        // one whose any is empty, and both objects are changed by the comparison.
        equalsBuilder.append(this.getAny(), that.getAny());
        equalsBuilder.append(this.getName(), that.getName());
        equalsBuilder.append(this.getElement(), that.getElement());
    }

    // The same two quick checks are repeated here, so no builder is created for a different type
    // or for the same instance.
    public boolean equals(Object object) {
        if (!(object instanceof InterfaceFaultType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
        equals(object, equalsBuilder);
        return equalsBuilder.isEquals();
    }

    public void hashCode(HashCodeBuilder hashCodeBuilder) {
        // The fields are added in the same order and number as in equals, which keeps equal
        // objects at equal hash codes.
        super.hashCode(hashCodeBuilder);
        hashCodeBuilder.append(this.getAny());
        hashCodeBuilder.append(this.getName());
        hashCodeBuilder.append(this.getElement());
    }

    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
        hashCode(hashCodeBuilder);
        return hashCodeBuilder.toHashCode();
    }

    // Cascade ALL saves and removes the items together with this object; an OrderBy with no value
    // orders the items by their primary key.
    @OneToMany(cascade = {
        CascadeType.ALL
    })
    @JoinTable(name = "INTERFACEFAULTTYPE_ANYITEMS__0", joinColumns = {
        @JoinColumn(name = "PARENT_INTERFACEFAULTTYPE_ID")
    }, inverseJoinColumns = {
        @JoinColumn(name = "CHILD_INTERFACEFAULTTYPEANYI_0")
    })
    @OrderBy
    public List<InterfaceFaultType.AnyItem> getAnyItems() {
        // JPA may call this before any item list exists, so an empty list is created first.
        if (this.anyItems == null) {
            this.anyItems = new ArrayList<InterfaceFaultType.AnyItem>();
        }
        // When ItemUtils asks for it, any is replaced by a list built from anyItems, so the JAXB
        // view follows the persisted items.
        if (ItemUtils.shouldBeWrapped(this.any)) {
            this.any = ItemUtils.wrap(this.any, this.anyItems, InterfaceFaultType.AnyItem.class);
        }
        return this.anyItems;
    }

    public void setAnyItems(List<InterfaceFaultType.AnyItem> value) {
        // any is cleared first so that the wrap below builds the JAXB view from the new items and
        // not from the old content.
        this.any = null;
        this.anyItems = value;
        // A null argument becomes an empty list, so anyItems is never null after this call.
        if (anyItems == null) {
            anyItems = new ArrayList<InterfaceFaultType.AnyItem>();
        }
        if (ItemUtils.shouldBeWrapped(this.any)) {
            this.any = ItemUtils.wrap(this.any, this.anyItems, InterfaceFaultType.AnyItem.class);
        }
    }

    // Holds one child value in its own table, with a generated key, so that a list of arbitrary
    // content can be stored in rows.
    @XmlAccessorType(XmlAccessType.FIELD)
    @Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.InterfaceFaultType$AnyItem")
    @Table(name = "INTERFACEFAULTTYPEANYITEM")
    @Inheritance(strategy = InheritanceType.JOINED)
    public static class AnyItem
        implements Item<Object>
    {

        @XmlAnyElement(lax = true)
        protected Object item;
        /**
         * Database key only; it is left out of XML.
         */
        @XmlTransient
        protected Long hjid;

        @Transient
        public Object getItem() {
            return item;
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

        /**
         * Sets the value of the hjid property.
         * 
         * @param value
         *            allowed object is {@link Long }
         */
        public void setHjid(Long value) {
            this.hjid = value;
        }

        @Basic
        @Lob
        @Column(name = "ITEMELEMENT")
        public String getItemElement() {
            // Only a DOM Element is written to this column as text; for any other item the column
            // stays null.
            if (getItem() instanceof Element) {
                return XmlAdapterUtils.unmarshall(ElementAsString.class, ((Element) getItem()));
            }
            return null;
        }

        public void setItemElement(String target) {
            // A null column leaves item unchanged, so when a row is loaded, whichever of the two
            // columns holds text sets the item.
            if (target!= null) {
                setItem(XmlAdapterUtils.marshall(ElementAsString.class, target));
            }
        }

        @Basic
        @Lob
        @Column(name = "ITEMOBJECT")
        public String getItemObject() {
            // The string is a colon-separated JAXB context path of nine packages; only an item
            // that is an element of that context is turned into text here, and otherwise this
            // column is null.
            if (JAXBContextUtils.isElement("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", getItem())) {
                return JAXBContextUtils.unmarshall("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", getItem());
            }
            return null;
        }

        public void setItemObject(String target) {
            // As with the element column, null text is skipped so that it does not overwrite an
            // item set from the other column.
            if (target!= null) {
                setItem(JAXBContextUtils.marshall("org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap", target));
            }
        }

    }

}
