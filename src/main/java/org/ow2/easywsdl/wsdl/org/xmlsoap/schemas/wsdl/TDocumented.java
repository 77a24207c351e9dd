package org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;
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
import org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.DocumentationType;

/**
 * <p>Java class for tDocumented complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tDocumented", propOrder = { "documentation" })
@XmlSeeAlso(value = { TExtensibleDocumented.class, TImport.class, TPortType.class })
@Entity(name = "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TDocumented")
@Table(name = "TDOCUMENTED")
@Inheritance(strategy = InheritanceType.JOINED)
public abstract class TDocumented implements Equals, HashCode, ToString {

	// The optional documentation child that opens every WSDL 1.1 element. Its content is mixed
	// text and elements, as in the WSDL 2.0 documentation element, so it is held in that type.
	@XmlElement
	protected DocumentationType documentation;
	// The database key of the whole WSDL 1.1 hierarchy. It is excluded from XML and stays null
	// until the entity is persisted.
	@XmlTransient
	protected Long hjid;

	/**
	 * Gets the value of the documentation property.
	 * @return DocumentationType
	 */
	@ManyToOne(cascade = { CascadeType.ALL })
	@JoinColumn(name = "DOCUMENTATION_TDOCUMENTED_HJID")
	public DocumentationType getDocumentation() {
		return this.documentation;
	}

	/**
	 * Sets the value of the documentation property.
	 * @param value DocumentationType
	 */
	public void setDocumentation(DocumentationType value) {
		this.documentation = value;
	}

	public void toString(ToStringBuilder toStringBuilder) {
		toStringBuilder.append("documentation", this.getDocumentation());
	}

	@Override
	public String toString() {
		ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
		toString(toStringBuilder);
		return toStringBuilder.toString();
	}

	public void equals(Object object, EqualsBuilder equalsBuilder) {
		// Any other type makes the whole comparison false. hjid takes no part in it.
		if (!(object instanceof TDocumented)) {
			equalsBuilder.appendSuper(false);
			return;
		}
		if (this == object) {
			return;
		}
		equalsBuilder.append(this.getDocumentation(), ((TDocumented) object).getDocumentation());
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TDocumented)) {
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
		hashCodeBuilder.append(this.getDocumentation());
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

}
