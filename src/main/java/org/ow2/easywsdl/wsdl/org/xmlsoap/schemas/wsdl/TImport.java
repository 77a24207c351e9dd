/*
 * Maps the tImport schema type, which extends TDocumented directly and adds a namespace and a
 * location attribute. JAXB reads and writes the fields, while JPA reaches them through the
 * annotated getters. Because TDocumented uses joined inheritance, a row in TIMPORT is tied to a
 * TDOCUMENTED row by key. toString, equals and hashCode each make a jaxb2-commons builder. They
 * first let TDocumented add its documentation, then append namespace and location in that order.
 * The database key hjid never enters the comparison, since TDocumented leaves it out and this
 * class adds only the two attributes.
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
 * <p>Java class for tImport complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tImport")
@Entity(name = "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TImport")
@Table(name = "TIMPORT")
public class TImport extends TDocumented implements Equals, HashCode, ToString {

	/**
	 * The required flag marks the attribute as required in the schema. The setter does not check
	 * it, so null can still be stored.
	 */
	@XmlAttribute(required = true)
	@XmlSchemaType(name = "anyURI")
	protected String namespace;
	/**
	 * The value is an anyURI held as plain text. No resolution or syntax check happens on reading
	 * or setting.
	 */
	@XmlAttribute(required = true)
	@XmlSchemaType(name = "anyURI")
	protected String location;

	/**
	 * Gets the value of the namespace property.
	 * @return String
	 */
	@Basic
	@Column(name = "NAMESPACE")
	public String getNamespace() {
		return this.namespace;
	}

	/**
	 * Sets the value of the namespace property.
	 * @param value String
	 */
	public void setNamespace(String value) {
		// The value is stored as given, with no trimming or validation. Null and empty strings are
		// accepted.
		this.namespace = value;
	}

	/**
	 * Gets the value of the location property.
	 * @return String
	 */
	@Basic
	@Column(name = "LOCATION_")
	public String getLocation() {
		return this.location;
	}

	/**
	 * Sets the value of the location property.
	 * @param value String
	 */
	public void setLocation(String value) {
		this.location = value;
	}

	@Override
	public void toString(ToStringBuilder toStringBuilder) {
		super.toString(toStringBuilder);
		// The attributes follow the inherited documentation, so the output reads documentation,
		// namespace, location.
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
		// A null or non-TImport argument fails the shared builder. A plain TDocumented subclass
		// with the same documentation does not match.
		if (!(object instanceof TImport)) {
			equalsBuilder.appendSuper(false);
			return;
		}
		// Identity leaves the builder unchanged, which counts as equal.
		if (this == object) {
			return;
		}
		// The documentation comparison runs first. After it, both attributes are compared with
		// null-safe builder appends, so two null namespaces count as equal.
		super.equals(object, equalsBuilder);
		TImport that = ((TImport) object);
		// Example: two imports with the same documentation, namespace "urn:a" and location
		// "a.wsdl" but different hjid values compare equal.
		equalsBuilder.append(this.getNamespace(), that.getNamespace());
		equalsBuilder.append(this.getLocation(), that.getLocation());
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TImport)) {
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
		// The values are appended in the same order and set as equals uses, so equal imports give
		// equal hashes.
		super.hashCode(hashCodeBuilder);
		hashCodeBuilder.append(this.getNamespace());
		hashCodeBuilder.append(this.getLocation());
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
		hashCode(hashCodeBuilder);
		return hashCodeBuilder.toHashCode();
	}

}
