package org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.QNameAsString;
import org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.XmlAdapterUtils;
import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.builder.JAXBEqualsBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBHashCodeBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBToStringBuilder;

/**
 * <p>Java class for tBinding complex type.</p>
 * <p>Its operations stay in the inherited any list.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tBinding")
@Entity(name = "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TBinding")
@Table(name = "TBINDING")
public class TBinding extends TExtensibleDocumented implements Equals, HashCode, ToString {

	// A required NCName. On reading, the adapter trims the value and collapses inner whitespace.
	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String name;
	// The port type this binding implements. The QName itself is @Transient; it reaches the
	// TYPEELEMENT column as text through getTypeElement.
	@XmlAttribute(required = true)
	protected QName type;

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
	 * Gets the value of the type property.
	 * @return QName
	 */
	@Transient
	public QName getType() {
		return this.type;
	}

	/**
	 * Sets the value of the type property.
	 * @param value QName
	 */
	public void setType(QName value) {
		this.type = value;
	}

	@Override
	public void toString(ToStringBuilder toStringBuilder) {
		super.toString(toStringBuilder);
		toStringBuilder.append("name", this.getName());
		toStringBuilder.append("type", this.getType());
	}

	@Override
	public String toString() {
		ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
		toString(toStringBuilder);
		return toStringBuilder.toString();
	}

	@Override
	public void equals(Object object, EqualsBuilder equalsBuilder) {
		if (!(object instanceof TBinding)) {
			equalsBuilder.appendSuper(false);
			return;
		}
		if (this == object) {
			return;
		}
		super.equals(object, equalsBuilder);
		TBinding that = ((TBinding) object);
		equalsBuilder.append(this.getName(), that.getName());
		equalsBuilder.append(this.getType(), that.getType());
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TBinding)) {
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
		super.hashCode(hashCodeBuilder);
		hashCodeBuilder.append(this.getName());
		hashCodeBuilder.append(this.getType());
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
		hashCode(hashCodeBuilder);
		return hashCodeBuilder.toHashCode();
	}

	// Text form of type for the TYPEELEMENT column, converted through the QNameAsString adapter.
	@Basic
	@Column(name = "TYPEELEMENT")
	public String getTypeElement() {
		return XmlAdapterUtils.unmarshall(QNameAsString.class, this.getType());
	}

	public void setTypeElement(String target) {
		setType(XmlAdapterUtils.marshall(QNameAsString.class, target));
	}

}
