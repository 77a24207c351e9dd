/*
 * Holds an endpoint element's name, binding, optional address and wildcard child elements, and
 * maps them both to XML through JAXB field annotations and to database tables through JPA
 * annotations on the getters. The JAXB side works on the any list and the binding QName, which JPA
 * skips as transient; the persisted side uses anyItems and the binding string in their place.
 * getAnyItems and setAnyItems tie the two views together through ItemUtils, and each AnyItem
 * stores its payload as a string in one of two LOB columns. The equals, hashCode and toString
 * methods call the superclass first and then add the four fields of this class.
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
 * <p>
 * Java class for EndpointType complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 *
 * <pre>
 * &lt;complexType name="EndpointType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.w3.org/ns/wsdl}TExtensibleDocumented">
 *       &lt;sequence>
 *         &lt;any/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="binding" use="required" type="{http://www.w3.org/2001/XMLSchema}QName" />
 *       &lt;attribute name="address" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EndpointType", propOrder = {
    "any"
})
@Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.EndpointType")
@Table(name = "ENDPOINTTYPE")
public class EndpointType extends ExtensibleDocumentedType implements Equals, HashCode, ToString {

    // Wildcard children; with lax set, JAXB turns elements it knows into bound objects and keeps
    // the rest as DOM Element nodes.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Required NCName; CollapsedStringAdapter trims the attribute and collapses inner whitespace
    // runs before the value lands here.
    @XmlAttribute(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String name;
    // Required attribute kept as a QName for JAXB; it is persisted only through getBindingElement,
    // because getBinding is transient.
    @XmlAttribute(required = true)
    protected QName binding;
    // Optional anyURI attribute, stored as a plain string with no URI check.
    @XmlAttribute
    @XmlSchemaType(name = "anyURI")
    protected String address;
    // Persisted view of any, built lazily by getAnyItems and never marshalled to XML.
    @XmlTransient
    protected List<EndpointType.AnyItem> anyItems;

    /**
     * Gets the value of the any property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Element } {@link Object }
     * <p/>
     */
    @Transient
    public List<Object> getAny() {
        // A null list becomes an empty one on first access, so callers never get null and equals
        // or hashCode treat a missing list like an empty one.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    // Sets the JAXB view only; anyItems is rebuilt from it the next time getAnyItems runs, if
    // ItemUtils says so.
    public void setAny(List<Object> any) {
        this.any = any;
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
     * Gets the value of the binding property.
     *
     * @return possible object is {@link QName }
     */
    @Transient
    public QName getBinding() {
        return binding;
    }

    public void setBinding(QName value) {
        this.binding = value;
    }

    /**
     * Gets the value of the address property.
     *
     * @return possible object is {@link String }
     */
    @Basic
    @Column(name = "ADDRESS")
    public String getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     *
     * @param value
     *            allowed object is {@link String }
     */
    public void setAddress(String value) {
        this.address = value;
    }

    @Override
    public void toString(ToStringBuilder toStringBuilder) {
        super.toString(toStringBuilder);
        // getAny creates the list if it is null, so printing an object has the side effect of
        // giving it an empty any list.
        toStringBuilder.append("any", this.getAny());
        toStringBuilder.append("name", this.getName());
        toStringBuilder.append("binding", this.getBinding());
        toStringBuilder.append("address", this.getAddress());
    }

    @Override
    public String toString() {
        ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
        toString(toStringBuilder);
        return toStringBuilder.toString();
    }

    @Override
    public void equals(Object object, EqualsBuilder equalsBuilder) {
        // A null argument also fails this test, so comparing with null marks the builder unequal
        // and never reaches the superclass.
        if (!(object instanceof EndpointType)) {
            equalsBuilder.appendSuper(false);
            return;
        }
        if (this == object) {
            return;
        }
        // The type check comes before the superclass call, so the superclass fields are compared
        // only once both objects are EndpointType.
        super.equals(object, equalsBuilder);
        EndpointType that = ((EndpointType) object);
        // Both sides go through getAny, so an endpoint whose any is null equals one whose any is
        // an empty list, all else being the same.
        equalsBuilder.append(this.getAny(), that.getAny());
        equalsBuilder.append(this.getName(), that.getName());
        equalsBuilder.append(this.getBinding(), that.getBinding());
        equalsBuilder.append(this.getAddress(), that.getAddress());
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EndpointType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        // The JAXB-aware builder collects all field comparisons from both this class and the
        // superclass before isEquals gives the result.
        final EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
        equals(object, equalsBuilder);
        return equalsBuilder.isEquals();
    }

    @Override
    public void hashCode(HashCodeBuilder hashCodeBuilder) {
        // The fields are fed in the same order as in equals, so objects that are equal there also
        // get the same hash.
        super.hashCode(hashCodeBuilder);
        hashCodeBuilder.append(this.getAny());
        hashCodeBuilder.append(this.getName());
        hashCodeBuilder.append(this.getBinding());
        hashCodeBuilder.append(this.getAddress());
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
        hashCode(hashCodeBuilder);
        return hashCodeBuilder.toHashCode();
    }

    @OneToMany(cascade = {
        CascadeType.ALL
    })
    @JoinTable(name = "ENDPOINTTYPE_ANYITEMS_ENDPOI_0", joinColumns = {
        @JoinColumn(name = "PARENT_ENDPOINTTYPE_ID")
    }, inverseJoinColumns = {
        @JoinColumn(name = "CHILD_ENDPOINTTYPEANYITEM_ID")
    })
    @OrderBy
    public List<EndpointType.AnyItem> getAnyItems() {
        // The join table keeps the order of the items; the list is created on demand so JPA and
        // callers always get a non-null collection.
        if (anyItems == null) {
            anyItems = new ArrayList<EndpointType.AnyItem>();
        }
        // When ItemUtils.shouldBeWrapped(any) holds, any is reassigned to the list that
        // ItemUtils.wrap returns for anyItems and the AnyItem class, which keeps the JAXB view in
        // step with the persisted items.
        if (ItemUtils.shouldBeWrapped(any)) {
            any = ItemUtils.wrap(any, anyItems, EndpointType.AnyItem.class);
        }
        return anyItems;
    }

    // JPA loading calls this; clearing any first means the shouldBeWrapped check below sees null
    // and not the list from before the call.
    public void setAnyItems(List<EndpointType.AnyItem> value) {
        // any is cleared first so that no earlier list survives. After this method, anyItems is
        // never null.
        any = null;

        this.anyItems = value;

        // A null argument is replaced by an empty list, so after this call anyItems is never null.
        if (anyItems == null) {
            anyItems = new ArrayList<EndpointType.AnyItem>();
        }
        if (ItemUtils.shouldBeWrapped(any)) {
            any = ItemUtils.wrap(any, anyItems, EndpointType.AnyItem.class);
        }
    }

    @Basic
    @Column(name = "BINDINGELEMENT")
    public String getBindingElement() {
        // Turns the transient QName into the string that fills the BINDINGELEMENT column through
        // the QNameAsString adapter.
        return XmlAdapterUtils.unmarshall(QNameAsString.class, this.getBinding());
    }

    public void setBindingElement(String target) {
        setBinding(XmlAdapterUtils.marshall(QNameAsString.class, target));
    }

    // One wildcard child as a table row; its item is stored either as serialized DOM or as a
    // serialized JAXB object, in two separate columns.
    @XmlAccessorType(XmlAccessType.FIELD)
    @Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.EndpointType$AnyItem")
    @Table(name = "ENDPOINTTYPEANYITEM")
    @Inheritance(strategy = InheritanceType.JOINED)
    public static class AnyItem implements Item<Object> {

        @XmlAnyElement(lax = true)
        protected Object item;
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

        public void setHjid(Long value) {
            this.hjid = value;
        }

        @Basic
        @Lob
        @Column(name = "ITEMELEMENT")
        public String getItemElement() {
            // Only DOM elements fill this column; for a bound JAXB object or a null item it stays
            // null, and getItemObject handles the bound case.
            if (getItem() instanceof Element) {
                return XmlAdapterUtils.unmarshall(ElementAsString.class, (Element) getItem());
            }
            return null;
        }

        public void setItemElement(String target) {
            // A null column value is skipped; without this, loading a row whose ITEMELEMENT is
            // null after ITEMOBJECT was set would clear the item again.
            if (target != null) {
                setItem(XmlAdapterUtils.marshall(ElementAsString.class, target));
            }
        }

        @Basic
        @Lob
        @Column(name = "ITEMOBJECT")
        public String getItemObject() {
            // The colon-separated list of packages is the JAXB context path; only items that this
            // context knows as elements are written to ITEMOBJECT.
            if (JAXBContextUtils
                    .isElement(
                            "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                            getItem())) {
                return JAXBContextUtils
                        .unmarshall(
                                "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                                getItem());
            }
            // Items the context does not know as elements, DOM nodes included, leave this column
            // null.
            return null;
        }

        public void setItemObject(String target) {
            // Skips a null value for the same reason as setItemElement, so the column that holds
            // the data decides the item whatever the load order.
            if (target != null) {
                setItem(JAXBContextUtils
                        .marshall(
                                "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
                                target));
            }
        }
    }

}
