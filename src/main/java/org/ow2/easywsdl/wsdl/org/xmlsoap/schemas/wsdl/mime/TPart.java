/*
 * Models a MIME part that is both a JAXB type and a JPA entity: a required name attribute plus
 * open child content. JAXB uses the any list through fields. JPA uses getters and reaches the same
 * content through getAnyItems, whose entries are TPart.AnyItem entities linked to any by
 * ItemUtils.wrap. The class stands alone with its own generated hjid key and joined inheritance.
 * Its equals, hashCode and toString cover only any and name.
 */
package org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime;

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
import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.builder.JAXBEqualsBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBHashCodeBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBToStringBuilder;

/**
 * <p>Java class for tPart complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tPart", propOrder = { "any" })
@Entity(name = "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime.TPart")
@Table(name = "TPART")
@Inheritance(strategy = InheritanceType.JOINED)
public class TPart implements Equals, HashCode, ToString {

	// Lax matching binds known child elements to generated classes and keeps unknown ones as DOM
	// Elements.
	@XmlAnyElement(lax = true)
	protected List<Object> any;
	// Required NMTOKEN attribute; CollapsedStringAdapter trims and collapses whitespace when
	// unmarshalling, so "  a  b " becomes "a b".
	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NMTOKEN")
	protected String name;
	// Key set by the persistence provider. It is left out of XML and of equals and hashCode, so a
	// stored copy and an unsaved copy with the same content compare equal.
	@XmlTransient
	protected Long hjid;
	// Persistent form of any; it is hidden from XML, created lazily by getAnyItems and replaced by
	// setAnyItems.
	@XmlTransient
	protected List<AnyItem> anyItems;

	/**
	 * Gets the value of the any property, creating an empty list if none is set.
	 * @return the list of any elements
	 */
	@Transient
	public List<Object> getAny() {
		// Lazy creation means any read, including by equals, hashCode or toString, leaves a
		// non-null empty list in the field.
		if (this.any == null) {
			this.any = new ArrayList<Object>();
		}
		return this.any;
	}

	/**
	 * Sets the value of the any property.
	 * @param any the list of any elements
	 */
	public void setAny(List<Object> any) {
		// Stores the list as given, null included, without touching anyItems; the two are linked
		// again on the next getAnyItems call.
		this.any = any;
	}

	/**
	 * Gets the value of the name property.
	 * @return String
	 */
	@Basic
	@Column(name = "NAME_")
	public String getName() {
		return this.name;
	}

	/**
	 * Sets the value of the name property.
	 * @param value String
	 */
	public void setName(String value) {
		this.name = value;
	}

	// Appends any and then name; there is no superclass part, since TPart extends only Object.
	public void toString(ToStringBuilder toStringBuilder) {
		toStringBuilder.append("any", this.getAny());
		toStringBuilder.append("name", this.getName());
	}

	@Override
	public String toString() {
		ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
		toString(toStringBuilder);
		return toStringBuilder.toString();
	}

	public void equals(Object object, EqualsBuilder equalsBuilder) {
		// A null or foreign argument marks the reused builder unequal; the instance test comes
		// before the identity test.
		if (!(object instanceof TPart)) {
			equalsBuilder.appendSuper(false);
			return;
		}
		if (this == object) {
			return;
		}
		TPart that = ((TPart) object);
		// Both sides go through getAny, so a null any and an empty any compare equal before name
		// is checked.
		equalsBuilder.append(this.getAny(), that.getAny());
		equalsBuilder.append(this.getName(), that.getName());
	}

	@Override
	public boolean equals(Object object) {
		// Both shortcuts avoid creating a JAXBEqualsBuilder.
		if (!(object instanceof TPart)) {
			return false;
		}
		if (this == object) {
			return true;
		}
		EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
		equals(object, equalsBuilder);
		return equalsBuilder.isEquals();
	}

	public void hashCode(HashCodeBuilder hashCodeBuilder) {
		// The fields and their order match the equals overload, keeping hash codes consistent with
		// equality.
		hashCodeBuilder.append(this.getAny());
		hashCodeBuilder.append(this.getName());
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
		hashCode(hashCodeBuilder);
		return hashCodeBuilder.toHashCode();
	}

	/**
	 * Gets the value of the hjid property.
	 * @return Long
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "HJID")
	public Long getHjid() {
		return this.hjid;
	}

	/**
	 * Sets the value of the hjid property.
	 * @param value Long
	 */
	public void setHjid(Long value) {
		this.hjid = value;
	}

	/**
	 * Gets the persistent item wrappers of the any property.
	 * @return List Object {@link AnyItem }
	 */
	@OneToMany(cascade = { CascadeType.ALL })
	@JoinTable(name = "TPART_ANYITEMS_TPARTANYITEM", joinColumns = { @JoinColumn(name = "PARENT_TPART_ID") }, inverseJoinColumns = { @JoinColumn(name = "CHILD_TPARTANYITEM_ID") })
	@OrderBy
	public List<TPart.AnyItem> getAnyItems() {
		// Created first so that ItemUtils.wrap never gets a null target list.
		if (this.anyItems == null) {
			this.anyItems = new ArrayList<AnyItem>();
		}
		// If ItemUtils.shouldBeWrapped reports that any needs wrapping, any becomes the list wrap
		// builds over anyItems with TPart.AnyItem as the wrapper. The returned list is what JPA
		// persists through the join table, with all operations cascaded.
		if (ItemUtils.shouldBeWrapped(this.any)) {
			this.any = ItemUtils.wrap((this.any), (this.anyItems), AnyItem.class);
		}
		return this.anyItems;
	}

	/**
	 * Sets the persistent item wrappers of the any property.
	 * @param value List Object {@link AnyItem }
	 */
	public void setAnyItems(List<TPart.AnyItem> value) {
		// Clearing any first makes the rebuild below start from the new item list rather than the
		// old XML content.
		this.any = null;
		this.anyItems = value;
		// A null argument is replaced by an empty list, so anyItems is never null afterwards.
		if (this.anyItems == null) {
			this.anyItems = new ArrayList<AnyItem>();
		}
		if (ItemUtils.shouldBeWrapped(this.any)) {
			this.any = ItemUtils.wrap((this.any), (this.anyItems), AnyItem.class);
		}
	}

	// Entity for one open-content child of a part, with its own generated key. It has a single
	// text column, ITEMOBJECT, and no separate column for DOM elements.
	@XmlAccessorType(XmlAccessType.FIELD)
	@Entity(name = "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime.TPart$AnyItem")
	@Table(name = "TPARTANYITEM")
	@Inheritance(strategy = InheritanceType.JOINED)
	public static class AnyItem implements Item<Object> {

		@XmlAnyElement(lax = true)
		protected Object item;
		@XmlTransient
		protected Long hjid;

		/**
		 * An arbitrary object has no column type, so JPA skips it and stores it through
		 * getItemObject instead.
		 */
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
			return this.hjid;
		}

		public void setHjid(Long value) {
			this.hjid = value;
		}

		/**
		 * Gets the item as a String when it can be marshalled with the WSDL packages.
		 * @return the marshalled item, or null if it is not marshallable
		 */
		@Basic
		@Lob
		@Column(name = "ITEMOBJECT")
		public String getItemObject() {
			String itemObject = null;
			// The gate here is isMarshallable against the listed context path. Any item it rejects
			// gets a null column, and such an item has no other stored form in this wrapper.
			if (JAXBContextUtils
					.isMarshallable(
							"org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
							this.getItem()))
			{
				itemObject = JAXBContextUtils
						.unmarshall(
								"org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
								this.getItem());
			}
			return itemObject;
		}

		public void setItemObject(String target) {
			// A null column value leaves item unchanged; otherwise the text is turned back into an
			// object with the same context path used when writing it.
			if (target != null) {
				setItem(JAXBContextUtils
						.marshall(
								"org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
								target));
			}
		}
	}

}
