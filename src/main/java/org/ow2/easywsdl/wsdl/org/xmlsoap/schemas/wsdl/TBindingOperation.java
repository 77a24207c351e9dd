/*
 * Maps the tBindingOperation schema type, which adds no state of its own, so its string form,
 * equality and hash all come from the superclass's builder methods. Each public Object method
 * creates a jaxb2-commons builder and passes it to the overload of the same name that takes a
 * builder. Subclasses extend that overload by calling super first. JAXB binds the fields directly,
 * while the JPA annotations store the object in the TBINDINGOPERATION table.
 */
package org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 * <p>Java class for tBindingOperation complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tBindingOperation")
@Entity(name = "org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.TBindingOperation")
@Table(name = "TBINDINGOPERATION")
public class TBindingOperation extends TExtensibleDocumented implements Equals, HashCode, ToString {

	@Override
	public void toString(ToStringBuilder toStringBuilder) {
		super.toString(toStringBuilder);
	}

	@Override
	public String toString() {
		ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
		toString(toStringBuilder);
		return toStringBuilder.toString();
	}

	@Override
	public void equals(Object object, EqualsBuilder equalsBuilder) {
		// Only the inherited state is compared, but another class is never equal.
		if (!(object instanceof TBindingOperation)) {
			// appendSuper(false) fails the shared builder, so a caller chaining several
			// comparisons gets false whatever else it appends. A null argument also ends here,
			// because instanceof is false for null.
			equalsBuilder.appendSuper(false);
			return;
		}
		// Same instance: nothing is appended, so the builder keeps whatever result it already
		// holds.
		if (this == object) {
			return;
		}
		super.equals(object, equalsBuilder);
	}

	@Override
	public boolean equals(Object object) {
		// Example: comparing this object to a TPort returns false here, even when every inherited
		// value matches.
		if (!(object instanceof TBindingOperation)) {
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
	}

	@Override
	public int hashCode() {
		// The hash is fed the same inherited values that equals compares, so equal objects hash
		// alike.
		HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
		hashCode(hashCodeBuilder);
		return hashCodeBuilder.toHashCode();
	}

}
