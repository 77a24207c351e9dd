/*
 * Binds a container of arbitrary XML child elements both to XML through JAXB and to a relational
 * table through JPA. For XML, the children sit in the any list. For persistence, they are exposed
 * through getAnyItems as AnyItem entities in the TYPESTYPE_ANYITEMS_TYPESTYPE_0 join table, and
 * each child is kept as text in a LOB column. The equals, hashCode and toString methods let the
 * superclass contribute first and then add the any list.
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
 * Container for type definition elements.
 * 
 * <p>
 * Java class for TypesType complex type. Its arbitrary child elements are
 * kept in the any list and persisted as wrapped {@link AnyItem} entities.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TypesType", propOrder = { "any" })
@Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.TypesType")
@Table(name = "TYPESTYPE")
public class TypesType extends ExtensibleDocumentedType implements Equals,
        HashCode, ToString {

    // Lax any-element binding keeps children whose element is known to the JAXBContext as bound
    // objects and holds the others as DOM elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Persistence-side view of the same children, hidden from XML. It is kept in step with any by
    // getAnyItems and setAnyItems.
    @XmlTransient
    protected List<AnyItem> anyItems;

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
     * 
     * 
     */
    @Transient
    public List<Object> getAny() {
        // Lazily creating the list means callers, and equals, hashCode and toString, never see
        // null. A null list and an empty list therefore behave identically.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    public void setAny(List<Object> value) {
        this.any = value;
    }

    @Override
    public void toString(ToStringBuilder toStringBuilder) {
        super.toString(toStringBuilder);
        // getAny is used rather than the field, so printing an instance with no children creates
        // an empty list as a side effect.
        toStringBuilder.append("any", this.getAny());
    }

    @Override
    public String toString() {
        ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
        toString(toStringBuilder);
        return toStringBuilder.toString();
    }

    @Override
    public void equals(Object object, EqualsBuilder equalsBuilder) {
        // The type check comes before the identity check. Any non-TypesType argument, including
        // null, marks the builder unequal without consulting the superclass.
        if (!(object instanceof TypesType)) {
            equalsBuilder.appendSuper(false);
            return;
        }
        if (this == object) {
            return;
        }
        // Inherited state is compared before the children, matching the order used in hashCode.
        super.equals(object, equalsBuilder);
        final TypesType that = ((TypesType) object);
        // Both sides go through getAny. For example, an instance whose any is null and one whose
        // any is an empty list compare equal, because each becomes an empty list.
        equalsBuilder.append(this.getAny(), that.getAny());
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof TypesType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        // The JAXB-aware builder is used so that element content in the lists is compared by the
        // builder's own rules.
        final EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
        equals(object, equalsBuilder);
        return equalsBuilder.isEquals();
    }

    @Override
    public void hashCode(HashCodeBuilder hashCodeBuilder) {
        super.hashCode(hashCodeBuilder);
        // The hash is built from the same superclass state plus getAny, which keeps it consistent
        // with equals, including the null-versus-empty case.
        hashCodeBuilder.append(this.getAny());
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
        hashCode(hashCodeBuilder);
        return hashCodeBuilder.toHashCode();
    }

    // ALL cascade means saving, merging or removing a TypesType does the same to its AnyItem rows.
    // Plain OrderBy orders by the item's primary key.
    @OneToMany(cascade = { CascadeType.ALL })
    @JoinTable(name = "TYPESTYPE_ANYITEMS_TYPESTYPE_0", joinColumns = { @JoinColumn(name = "PARENT_TYPESTYPE_ID") }, inverseJoinColumns = { @JoinColumn(name = "CHILD_TYPESTYPEANYITEM_ID") })
    @OrderBy
    public List<AnyItem> getAnyItems() {
        if (anyItems == null) {
            anyItems = new ArrayList<AnyItem>();
        }
        // When ItemUtils.shouldBeWrapped reports that any needs it, any is replaced by the list
        // ItemUtils.wrap returns over anyItems. This is done so that later reads of any go through
        // the AnyItem wrappers.
        if (ItemUtils.shouldBeWrapped(any)) {
            any = ItemUtils.wrap(any, (this.anyItems), AnyItem.class);
        }
        return this.anyItems;
    }

    public void setAnyItems(List<AnyItem> value) {
        // any is dropped first so that no earlier list stays beside the newly supplied items. The
        // wrap check below then decides whether any is rebuilt over them.
        any = null;
        this.anyItems = value;
        // A null argument is replaced by an empty list, so anyItems is never null after this
        // setter.
        if (this.anyItems == null) {
            this.anyItems = new ArrayList<AnyItem>();
        }
        if (ItemUtils.shouldBeWrapped(any)) {
            any = ItemUtils.wrap(any, (this.anyItems), AnyItem.class);
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.TypesType$AnyItem")
    @Table(name = "TYPESTYPEANYITEM")
    @Inheritance(strategy = InheritanceType.JOINED)
    public static class AnyItem implements Item<Object> {

        /**
         * One child element per row, bound the same lax way as the parent's any list.
         */
        @XmlAnyElement(lax = true)
        protected Object item;
        /**
         * Database identity only; it is excluded from XML.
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

        /**
         * AUTO lets the JPA provider pick the key generation strategy for the HJID column.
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
        @Column(name = "ITEMOBJECT")
        public String getItemObject() {
            // The colon-separated package list names the contexts used to process the item. Only
            // an item that JAXBContextUtils.isMarshallable accepts against those contexts is
            // turned into a String here.
            if (JAXBContextUtils
                    .isMarshallable(
                            "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                            getItem())) {
                return JAXBContextUtils
                        .unmarshall(
                                "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                                getItem());
            }
            // An item the contexts cannot handle, including a null item, is stored as a null
            // column value.
            return null;
        }

        public void setItemObject(String target) {
            // A null column value leaves the current item untouched rather than clearing it. Any
            // other text is passed through JAXBContextUtils.marshall with the same package list,
            // and the result becomes the item.
            if (target != null) {
                setItem(JAXBContextUtils
                        .marshall(
                                "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                                target));
            }
        }

    }

}
