/*
 * Maps the WSDL 1.1 definitions element both to XML through JAXB and to relational tables through
 * JPA. The top-level children (import, types, message, portType, binding and service) sit in one
 * mixed list that JAXB reads and writes through the field. JPA instead stores a parallel list of
 * AnyTopLevelOptionalElementItem wrappers, each holding one child and exposing it through one
 * typed association per child kind. Reading or setting the item list can replace the plain list
 * with one that ItemUtils.wrap builds over the items. Equality, hashing and toString first apply
 * the superclass and then add the three properties declared here, always in the same order.
 */
package org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl;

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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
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
import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.builder.JAXBEqualsBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBHashCodeBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBToStringBuilder;

/**
 * The WSDL 1.1 language uses the &lt;wsdl:definitions&gt; element as the container element for all other elements. The
 * &lt;wsdl:definitions&gt; element presents the content of element "wsdl:definitionsType". This element encloses wsdl definitions.
 * It is extensible to allow inclusion of non-wsdl elements anywhere within it.
 * 
 * <p>Java class for tDefinitions complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="tDefinitions">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.xmlsoap.org/wsdl/}tExtensibleDocumented">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://schemas.xmlsoap.org/wsdl/}import"/>
 *         &lt;element ref="{http://schemas.xmlsoap.org/wsdl/}types"/>
 *         &lt;element ref="{http://schemas.xmlsoap.org/wsdl/}message"/>
 *         &lt;element ref="{http://schemas.xmlsoap.org/wsdl/}portType"/>
 *         &lt;element ref="{http://schemas.xmlsoap.org/wsdl/}binding"/>
 *         &lt;element ref="{http://schemas.xmlsoap.org/wsdl/}service"/>
 *       &lt;/choice>
 *       &lt;attribute name="targetNamespace" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@Entity(name = "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TDefinitions")
@Table(name = "TDEFINITIONS")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tDefinitions", propOrder = { "anyTopLevelOptionalElement" })
public class TDefinitions extends TExtensibleDocumented implements Equals, HashCode, ToString {

    // Children in document order; the element name picks the Java type on unmarshal, so a message
    // element becomes a TMessage and a service element a TService. JPA does not map this list
    // directly, because its getter is @Transient; it is persisted only through the item list
    // below.
    @XmlElements( { @XmlElement(name = "import", type = TImport.class), @XmlElement(name = "binding", type = TBinding.class),
            @XmlElement(name = "portType", type = TPortType.class), @XmlElement(name = "message", type = TMessage.class),
            @XmlElement(name = "types", type = TTypes.class), @XmlElement(name = "service", type = TService.class) })
    protected List<TDocumented> anyTopLevelOptionalElement;
    // Stored in the TARGETNAMESPACE column through the annotations on its getter.
    @XmlAttribute
    @XmlSchemaType(name = "anyURI")
    protected String targetNamespace;
    // The collapsing adapter trims leading and trailing whitespace and shrinks inner runs of
    // whitespace to one space on unmarshal, so " my  defs " is read as "my defs"; the value is
    // stored in the NAME_ column.
    @XmlAttribute
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String name;

    /**
     * Gets the value of the anyTopLevelOptionalElement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAnyTopLevelOptionalElement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TImport } {@link TTypes } {@link TMessage } {@link TPortType
     * } {@link TBinding } {@link TDocumented } {@link TService }
     * 
     * 
     */
    @Transient
    public List<TDocumented> getAnyTopLevelOptionalElement() {
        // Created on first read so callers can add to the result without a null check; a null
        // passed to the setter is replaced here on the next read.
        if (anyTopLevelOptionalElement == null) {
            anyTopLevelOptionalElement = new ArrayList<TDocumented>();
        }
        return this.anyTopLevelOptionalElement;
    }

    // Stores the given list itself rather than a copy, and leaves the item list untouched.
    public void setAnyTopLevelOptionalElement(List<TDocumented> value) {
        this.anyTopLevelOptionalElement = value;
    }

    /**
     * Gets the value of the targetNamespace property.
     * 
     * @return possible object is {@link java.lang.String }
     * 
     */
    @Basic
    @Column(name = "TARGETNAMESPACE")
    public String getTargetNamespace() {
        return targetNamespace;
    }

    /**
     * Sets the value of the targetNamespace property.
     * 
     * @param value allowed object is {@link java.lang.String }
     * 
     */
    public void setTargetNamespace(String value) {
        this.targetNamespace = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link java.lang.String }
     * 
     */
    @Basic
    @Column(name = "NAME_")
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link java.lang.String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    // Reading the list through its getter turns a null field into an empty list, so printing can
    // change the field from null to empty.
    public void toString(ToStringBuilder toStringBuilder) {
        super.toString(toStringBuilder);
        toStringBuilder.append("anyTopLevelOptionalElement", this.getAnyTopLevelOptionalElement());
        toStringBuilder.append("targetNamespace", this.getTargetNamespace());
        toStringBuilder.append("name", this.getName());
    }

    // The JAXB-aware builder supplies the output format, while the overload above chooses which
    // fields are appended.
    public String toString() {
        final ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
        this.toString(toStringBuilder);
        return toStringBuilder.toString();
    }

    // Any non-TDefinitions argument, null included, marks the builder unequal; the same instance
    // returns early and appends nothing.
    public void equals(Object object, final EqualsBuilder equalsBuilder) {
        if (!(object instanceof TDefinitions)) {
            equalsBuilder.appendSuper(false);
            return;
        }
        if (this == object) {
            return;
        }
        super.equals(object, equalsBuilder);
        final TDefinitions that = ((TDefinitions) object);
        // Because the getter creates an empty list, an object whose list is null compares equal to
        // one whose list is empty.
        equalsBuilder.append(this.getAnyTopLevelOptionalElement(), that.getAnyTopLevelOptionalElement());
        equalsBuilder.append(this.getTargetNamespace(), that.getTargetNamespace());
        equalsBuilder.append(this.getName(), that.getName());
    }

    // The type and identity checks repeat those in the builder overload so the common cases skip
    // creating a builder.
    public boolean equals(Object object) {
        if (!(object instanceof TDefinitions)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
        this.equals(object, equalsBuilder);
        return equalsBuilder.isEquals();
    }

    // Appends the same fields in the same order as equals, so objects that compare equal also hash
    // alike, with a null list hashing like an empty one.
    public void hashCode(HashCodeBuilder hashCodeBuilder) {
        super.hashCode(hashCodeBuilder);
        hashCodeBuilder.append(this.getAnyTopLevelOptionalElement());
        hashCodeBuilder.append(this.getTargetNamespace());
        hashCodeBuilder.append(this.getName());
    }

    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
        this.hashCode(hashCodeBuilder);
        return hashCodeBuilder.toHashCode();
    }

    // Hidden from JAXB; this is the JPA-side view of the children, one wrapper entity per child.
    @XmlTransient
    protected List<AnyTopLevelOptionalElementItem> anyTopLevelOptionalElementItems;

    // The join table links each definitions row to its item rows, and cascading all operations
    // saves and deletes the items with their parent; an empty OrderBy orders the list by the
    // items' primary key.
    @OneToMany(cascade = CascadeType.ALL)
    @JoinTable(name = "TDEFINITIONS_ANYTOPLEVELOPTI_0", joinColumns = @JoinColumn(name = "PARENT_TDEFINITIONS_ID"), inverseJoinColumns = @JoinColumn(name = "CHILD_TDEFINITIONSANYTOPLEVE_0"))
    @OrderBy("")
    public List<TDefinitions.AnyTopLevelOptionalElementItem> getAnyTopLevelOptionalElementItems() {
        // Created lazily so the wrapping step below always has a target list.
        if (anyTopLevelOptionalElementItems == null) {
            anyTopLevelOptionalElementItems = new ArrayList<AnyTopLevelOptionalElementItem>();
        }
        // When ItemUtils reports that the plain list needs wrapping, the field is replaced by a
        // list that ItemUtils.wrap builds over the item list, so simply reading this getter can
        // swap the plain list.
        if (ItemUtils.shouldBeWrapped(anyTopLevelOptionalElement)) {
            anyTopLevelOptionalElement = ItemUtils.wrap(anyTopLevelOptionalElement, anyTopLevelOptionalElementItems,
                    AnyTopLevelOptionalElementItem.class);
        }
        return anyTopLevelOptionalElementItems;
    }

    public void setAnyTopLevelOptionalElementItems(List<AnyTopLevelOptionalElementItem> value) {
        // Dropping the plain list first means children held only there are discarded; the plain
        // list is rebuilt, if at all, from the given items.
        anyTopLevelOptionalElement = null;
        this.anyTopLevelOptionalElementItems = value;
        // A null argument is replaced by an empty list, so the item list is never null after this
        // setter.
        if (anyTopLevelOptionalElementItems == null) {
            anyTopLevelOptionalElementItems = new ArrayList<AnyTopLevelOptionalElementItem>();
        }
        if (ItemUtils.shouldBeWrapped(anyTopLevelOptionalElement)) {
            anyTopLevelOptionalElement = ItemUtils.wrap(anyTopLevelOptionalElement, anyTopLevelOptionalElementItems,
                    AnyTopLevelOptionalElementItem.class);
        }
    }

    // Wrapper entity holding exactly one top-level child, with its own table and generated key;
    // JOINED inheritance gives each subclass its own table joined to this one.
    @XmlAccessorType(XmlAccessType.FIELD)
    @Entity(name = "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TDefinitions$AnyTopLevelOptionalElementItem")
    @Table(name = "TDEFINITIONSANYTOPLEVELOPTIO_0")
    @Inheritance(strategy = InheritanceType.JOINED)
    public static class AnyTopLevelOptionalElementItem implements Item<TDocumented> {

        /**
         * Uses the same element-name-to-type mapping as the parent's list, so a wrapped child maps
         * to XML the same way.
         */
        @XmlElements( { @XmlElement(name = "import", type = TImport.class), @XmlElement(name = "binding", type = TBinding.class),
                @XmlElement(name = "portType", type = TPortType.class), @XmlElement(name = "message", type = TMessage.class),
                @XmlElement(name = "types", type = TTypes.class), @XmlElement(name = "service", type = TService.class) })
        protected TDocumented item;
        /**
         * Surrogate key filled in by the persistence provider; it is not part of the XML.
         */
        @XmlTransient
        protected Long hjid;

        public AnyTopLevelOptionalElementItem() {
            super();
        }

        /**
         * The child is not persisted through this getter; instead each of the six typed getters
         * below owns one foreign-key column.
         */
        @Transient
        public TDocumented getItem() {
            return this.item;
        }

        public void setItem(TDocumented value) {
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

        /**
         * Returns the child only when it is a TImport and null otherwise, so for a wrapper holding
         * a TMessage this column stays empty and the message column is filled.
         */
        @ManyToOne(cascade = CascadeType.ALL)
        @JoinColumn(name = "ITEMIMPORT_TIMPORT_ID")
        public TImport getItemImport() {
            if (getItem() instanceof TImport) {
                return ((TImport) getItem());
            } else {
                return null;
            }
        }

        /**
         * A null argument is ignored so that, when a row is loaded and every typed setter is
         * called, the empty columns do not overwrite the child set from the filled one, whatever
         * the call order.
         */
        public void setItemImport(TImport target) {
            if (target != null) {
                setItem(target);
            }
        }

        /**
         * Non-null only when the child is a TBinding; this fills the ITEMBINDING_TBINDING_ID
         * column.
         */
        @ManyToOne(cascade = CascadeType.ALL)
        @JoinColumn(name = "ITEMBINDING_TBINDING_ID")
        public TBinding getItemBinding() {
            if (getItem() instanceof TBinding) {
                return ((TBinding) getItem());
            } else {
                return null;
            }
        }

        /**
         * Ignores null for the same reason as setItemImport.
         */
        public void setItemBinding(TBinding target) {
            if (target != null) {
                setItem(target);
            }
        }

        /**
         * Non-null only when the child is a TPortType; this fills the ITEMPORTTYPE_TPORTTYPE_ID
         * column.
         */
        @ManyToOne(cascade = CascadeType.ALL)
        @JoinColumn(name = "ITEMPORTTYPE_TPORTTYPE_ID")
        public TPortType getItemPortType() {
            if (getItem() instanceof TPortType) {
                return ((TPortType) getItem());
            } else {
                return null;
            }
        }

        /**
         * Ignores null for the same reason as setItemImport.
         */
        public void setItemPortType(TPortType target) {
            if (target != null) {
                setItem(target);
            }
        }

        /**
         * Non-null only when the child is a TMessage; this fills the ITEMMESSAGE_TMESSAGE_ID
         * column.
         */
        @ManyToOne(cascade = CascadeType.ALL)
        @JoinColumn(name = "ITEMMESSAGE_TMESSAGE_ID")
        public TMessage getItemMessage() {
            if (getItem() instanceof TMessage) {
                return ((TMessage) getItem());
            } else {
                return null;
            }
        }

        /**
         * Ignores null for the same reason as setItemImport.
         */
        public void setItemMessage(TMessage target) {
            if (target != null) {
                setItem(target);
            }
        }

        /**
         * Non-null only when the child is a TTypes; this fills the ITEMTYPES_TTYPES_ID column.
         */
        @ManyToOne(cascade = CascadeType.ALL)
        @JoinColumn(name = "ITEMTYPES_TTYPES_ID")
        public TTypes getItemTypes() {
            if (getItem() instanceof TTypes) {
                return ((TTypes) getItem());
            } else {
                return null;
            }
        }

        /**
         * Ignores null for the same reason as setItemImport.
         */
        public void setItemTypes(TTypes target) {
            if (target != null) {
                setItem(target);
            }
        }

        /**
         * Non-null only when the child is a TService; this fills the ITEMSERVICE_TSERVICE_ID
         * column.
         */
        @ManyToOne(cascade = CascadeType.ALL)
        @JoinColumn(name = "ITEMSERVICE_TSERVICE_ID")
        public TService getItemService() {
            if (getItem() instanceof TService) {
                return ((TService) getItem());
            } else {
                return null;
            }
        }

        /**
         * Ignores null for the same reason as setItemImport.
         */
        public void setItemService(TService target) {
            if (target != null) {
                setItem(target);
            }
        }

    }

}
