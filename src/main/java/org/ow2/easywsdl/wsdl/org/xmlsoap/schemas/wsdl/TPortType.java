package org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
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
 * <p>Java class for tPortType complex type.</p>
 * <p>TDocumented has no any list, so the operations are held in a list of their own.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tPortType", propOrder = { "operation" })
@Entity(name = "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TPortType")
@Table(name = "TPORTTYPE")
public class TPortType extends TDocumented implements Equals, HashCode, ToString {

	@XmlElement(required = true)
	protected List<TOperation> operation;
	// A required NCName. On reading, the adapter trims the value and collapses inner whitespace.
	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String name;

	/**
	 * Gets the value of the operation property, creating an empty live list if none is set.
	 * @return the list of operations
	 */
	@OneToMany(cascade = { CascadeType.ALL })
	@JoinTable(name = "TPORTTYPE_OPERATION_TOPERATION", joinColumns = { @JoinColumn(name = "PARENT_TPORTTYPE_ID") }, inverseJoinColumns = { @JoinColumn(name = "CHILD_TOPERATION_ID") })
	@OrderBy
	public List<TOperation> getOperation() {
		if (this.operation == null) {
			this.operation = new ArrayList<TOperation>();
		}
		return this.operation;
	}

	/**
	 * Sets the value of the operation property.
	 * @param operation the list of operations
	 */
	public void setOperation(List<TOperation> operation) {
		this.operation = operation;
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

	@Override
	public void toString(ToStringBuilder toStringBuilder) {
		super.toString(toStringBuilder);
		toStringBuilder.append("operation", this.getOperation());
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
		if (!(object instanceof TPortType)) {
			equalsBuilder.appendSuper(false);
			return;
		}
		if (this == object) {
			return;
		}
		super.equals(object, equalsBuilder);
		TPortType that = ((TPortType) object);
		equalsBuilder.append(this.getOperation(), that.getOperation());
		equalsBuilder.append(this.getName(), that.getName());
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TPortType)) {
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
		hashCodeBuilder.append(this.getOperation());
		hashCodeBuilder.append(this.getName());
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
		hashCode(hashCodeBuilder);
		return hashCodeBuilder.toHashCode();
	}

}
