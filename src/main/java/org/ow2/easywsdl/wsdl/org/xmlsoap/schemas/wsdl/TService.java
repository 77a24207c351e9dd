/*
 * Maps a WSDL 1.1 service to XML through JAXB field access and to a TSERVICE table through JPA,
 * adding one required name to the state held by TExtensibleDocumented. On reading, the name passes
 * through a collapsing adapter, so surrounding whitespace is trimmed and inner runs become one
 * space. The builder overloads of toString, equals and hashCode first delegate to the superclass
 * and then add the name. The no-argument forms create a JAXB builder, fill it through those
 * overloads and return its result.
 */
package org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.builder.JAXBEqualsBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBHashCodeBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBToStringBuilder;

/**
 * <p>Java class for tService complex type.</p>
 * <p>Its ports stay in the inherited any list.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tService")
@Entity(name = "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TService")
@Table(name = "TSERVICE")
public class TService extends TExtensibleDocumented implements Equals, HashCode, ToString {

	// A required NCName. On reading, the adapter trims the value and collapses inner whitespace.
	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String name;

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

	/**
	 * Inherited fields are appended first, so the name comes last in the printed form.
	 */
	@Override
	public void toString(ToStringBuilder toStringBuilder) {
		super.toString(toStringBuilder);
		toStringBuilder.append("name", this.getName());
	}

	@Override
	public String toString() {
		ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
		toString(toStringBuilder);
		return toStringBuilder.toString();
	}

	@Override
	public void equals(Object object, EqualsBuilder equalsBuilder) {
		// A non-TService argument, null included since instanceof is false for null, marks the
		// builder unequal and stops there.
		if (!(object instanceof TService)) {
			equalsBuilder.appendSuper(false);
			return;
		}
		// The same instance adds nothing to the builder, which therefore stays equal.
		if (this == object) {
			return;
		}
		// Inherited state is compared before the name, so two services with equal names but
		// different inherited content are still unequal.
		super.equals(object, equalsBuilder);
		TService that = ((TService) object);
		equalsBuilder.append(this.getName(), that.getName());
	}

	@Override
	public boolean equals(Object object) {
		// These checks repeat the builder overload's, so the common cases return without creating
		// a builder.
		if (!(object instanceof TService)) {
			return false;
		}
		if (this == object) {
			return true;
		}
		EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
		equals(object, equalsBuilder);
		return equalsBuilder.isEquals();
	}

	/**
	 * Hashes the same fields that equals compares, in the same order, so equal services get equal
	 * hash codes.
	 */
	@Override
	public void hashCode(HashCodeBuilder hashCodeBuilder) {
		super.hashCode(hashCodeBuilder);
		hashCodeBuilder.append(this.getName());
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
		hashCode(hashCodeBuilder);
		return hashCodeBuilder.toHashCode();
	}

}
