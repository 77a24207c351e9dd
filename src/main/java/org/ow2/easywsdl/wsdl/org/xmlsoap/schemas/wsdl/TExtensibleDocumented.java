/*
 * Holds the open content of a WSDL element type that admits foreign child elements, kept in two
 * linked forms. JAXB fills and reads the any list by field access. JPA reads mappings through
 * getters, so it reaches the same content through getAnyItems, where each entry is wrapped in an
 * AnyItem entity with its own key. getAnyItems and setAnyItems are where the two forms are joined:
 * any is replaced by the list ItemUtils.wrap builds over anyItems. Equality, hashing and the
 * string form first delegate to TDocumented and then add the any list.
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
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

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
 * <p>Java class for tExtensibleDocumented complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tExtensibleDocumented", propOrder = { "any" })
@XmlSeeAlso(value = { TDefinitions.class, TOperation.class, TBindingOperationMessage.class, TTypes.class, TPort.class,
		TBinding.class, TBindingOperation.class, TBindingOperationFault.class, TMessage.class, TService.class })
@Entity(name = "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TExtensibleDocumented")
@Table(name = "TEXTENSIBLEDOCUMENTED")
public abstract class TExtensibleDocumented extends TDocumented implements Equals, HashCode, ToString {

	// Lax matching lets JAXB bind child elements it knows to their generated classes and keep
	// every other child as a DOM Element, so entries may be of either kind.
	@XmlAnyElement(lax = true)
	protected List<Object> any;
	// Persistent form of any; it is hidden from XML binding, created lazily by getAnyItems and
	// replaced by setAnyItems.
	@XmlTransient
	protected List<AnyItem> anyItems;

	/**
	 * Gets the value of the any property, creating an empty list if none is set.
	 * @return the list of any elements
	 */
	@Transient
	public List<Object> getAny() {
		// Because of this lazy creation, reading the list (also through toString, equals or
		// hashCode) leaves a non-null empty list in the field, and callers may add to the returned
		// list directly.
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
		// Stores the argument as given, null included. anyItems is not touched here; the new list
		// reaches ItemUtils only on the next getAnyItems call.
		this.any = any;
	}

	@Override
	public void toString(ToStringBuilder toStringBuilder) {
		// Superclass fields are appended before any, so they come first in the output.
		super.toString(toStringBuilder);
		toStringBuilder.append("any", this.getAny());
	}

	@Override
	public String toString() {
		// The builder fixes the output format, while the overload above chooses the fields, so a
		// subclass that extends that overload changes this result too.
		ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
		toString(toStringBuilder);
		return toStringBuilder.toString();
	}

	@Override
	public void equals(Object object, EqualsBuilder equalsBuilder) {
		// A null or foreign argument marks the shared builder unequal instead of returning a
		// value, because this overload only feeds a builder that callers and subclasses reuse.
		if (!(object instanceof TExtensibleDocumented)) {
			equalsBuilder.appendSuper(false);
			return;
		}
		if (this == object) {
			return;
		}
		// Superclass fields are compared first, into the same builder, so one mismatch anywhere
		// makes the final result false.
		super.equals(object, equalsBuilder);
		TExtensibleDocumented that = ((TExtensibleDocumented) object);
		// getAny turns a null list into an empty one on both sides, so an object with a null any
		// equals one with an empty any.
		equalsBuilder.append(this.getAny(), that.getAny());
	}

	@Override
	public boolean equals(Object object) {
		// Type is checked before identity; both shortcuts skip building a JAXBEqualsBuilder.
		if (!(object instanceof TExtensibleDocumented)) {
			return false;
		}
		if (this == object) {
			return true;
		}
		EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
		equals(object, equalsBuilder);
		return equalsBuilder.isEquals();
	}

	@Override
	public void hashCode(HashCodeBuilder hashCodeBuilder) {
		// The fields and their order match the equals overload, and a null any is hashed as an
		// empty list, as it is compared.
		super.hashCode(hashCodeBuilder);
		hashCodeBuilder.append(this.getAny());
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
		hashCode(hashCodeBuilder);
		return hashCodeBuilder.toHashCode();
	}

	/**
	 * Gets the persistent item wrappers of the any property.
	 * @return List Object {@link AnyItem }
	 */
	@OneToMany(cascade = { CascadeType.ALL })
	@JoinTable(name = "TEXTENSIBLEDOCUMENTED_ANYITE_0", joinColumns = { @JoinColumn(name = "PARENT_TEXTENSIBLEDOCUMENTED_0") }, inverseJoinColumns = { @JoinColumn(name = "CHILD_TEXTENSIBLEDOCUMENTEDA_0") })
	@OrderBy
	public List<TExtensibleDocumented.AnyItem> getAnyItems() {
		// anyItems is created first so that ItemUtils.wrap always receives a non-null target list.
		if (this.anyItems == null) {
			this.anyItems = new ArrayList<AnyItem>();
		}
		// When ItemUtils.shouldBeWrapped reports that any needs it, any is replaced by the list
		// wrap returns over anyItems with AnyItem as the wrapper class. The returned anyItems is
		// the collection JPA stores through the join table, with every operation cascaded.
		if (ItemUtils.shouldBeWrapped(this.any)) {
			this.any = ItemUtils.wrap((this.any), (this.anyItems), AnyItem.class);
		}
		return this.anyItems;
	}

	/**
	 * Sets the persistent item wrappers of the any property.
	 * @param value List Object {@link AnyItem }
	 */
	public void setAnyItems(List<TExtensibleDocumented.AnyItem> value) {
		// any is cleared first, so it is rebuilt below from the new item list and does not keep
		// the old XML content.
		this.any = null;
		this.anyItems = value;
		// A null argument becomes an empty list, so anyItems is never null after this setter.
		if (this.anyItems == null) {
			this.anyItems = new ArrayList<AnyItem>();
		}
		if (ItemUtils.shouldBeWrapped(this.any)) {
			this.any = ItemUtils.wrap((this.any), (this.anyItems), AnyItem.class);
		}
	}

	// Entity for one open-content child. item holds the object and hjid the generated key. The
	// item is stored as text in one of two columns: ITEMELEMENT for DOM elements and ITEMOBJECT
	// for objects that JAXBContextUtils recognises as elements of the listed packages.
	@XmlAccessorType(XmlAccessType.FIELD)
	@Entity(name = "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TExtensibleDocumented$AnyItem")
	@Table(name = "TEXTENSIBLEDOCUMENTEDANYITEM")
	@Inheritance(strategy = InheritanceType.JOINED)
	public static class AnyItem implements Item<Object> {

		@XmlAnyElement(lax = true)
		protected Object item;
		@XmlTransient
		protected Long hjid;

		/**
		 * Kept out of JPA because an arbitrary object has no column type; it is stored only
		 * through the string getters below.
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
		 * Gets the item as a String when it is a DOM element.
		 * @return the element as String, or null if the item is not an element
		 */
		@Basic
		@Lob
		@Column(name = "ITEMELEMENT")
		public String getItemElement() {
			String itemElement = null;
			// Only a DOM Element fills this column, converted to text by the ElementAsString
			// adapter; any other item gives null.
			if (this.getItem() instanceof Element) {
				itemElement = XmlAdapterUtils.unmarshall(ElementAsString.class, ((Element) this.getItem()));
			}
			return itemElement;
		}

		public void setItemElement(String target) {
			// A null column value leaves item unchanged. Loading a row whose ITEMELEMENT is null
			// therefore does not erase an item that setItemObject set, and the reverse holds as
			// well.
			if (target != null) {
				setItem(XmlAdapterUtils.marshall(ElementAsString.class, target));
			}
		}

		/**
		 * Gets the item as a String when it is a JAXB element of the WSDL packages.
		 * @return the marshalled item, or null if it is not such an element
		 */
		@Basic
		@Lob
		@Column(name = "ITEMOBJECT")
		public String getItemObject() {
			String itemObject = null;
			// The colon-separated string is a JAXB context path listing the generated WSDL binding
			// packages. An item that is not an element for that context yields null here.
			if (JAXBContextUtils
					.isElement(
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
			if (target != null) {
				// The stored text is turned back into an object through the same context path that
				// was used to write it.
				setItem(JAXBContextUtils
						.marshall(
								"org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.soap12:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.http:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.rpc:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl:org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime:org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap",
								target));
			}
		}
	}

}
