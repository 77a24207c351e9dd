/*
 * Abstract JAXB/JPA base for WSDL 2.0 element types that carry documentation and may also carry
 * attributes from foreign namespaces. XML attributes that no field maps are gathered into a map
 * keyed by qualified name, and the database never sees that map. Its equals, hashCode and toString
 * add nothing of their own and delegate to DocumentedType, so subclasses call super first and then
 * append their own fields. The foreign attributes take no part in any of the three.
 */
package org.ow2.easywsdl.wsdl.org.w3.ns.wsdl;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.builder.JAXBEqualsBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBHashCodeBuilder;
import org.jvnet.jaxb2_commons.lang.builder.JAXBToStringBuilder;
import org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.http.Header;
import org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap.Module;

/**
 * Extensible documented type.
 * 
 * <p>Java class for ExtensibleDocumentedType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensibleDocumentedType")
@XmlSeeAlso({ ServiceType.class, TypesType.class, InterfaceType.class, EndpointType.class, IncludeType.class,
        DescriptionType.class, BindingType.class, ImportType.class, BindingOperationType.class, MessageRefType.class,
        BindingOperationMessageType.class, InterfaceFaultType.class, BindingOperationFaultType.class,
        InterfaceOperationType.class, MessageRefFaultType.class, BindingFaultType.class, Header.class, Module.class,
        org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap.Header.class })
@Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.ExtensibleDocumentedType")
@Table(name = "EXTENSIBLEDOCUMENTEDTYPE")
public abstract class ExtensibleDocumentedType extends DocumentedType implements Equals, HashCode, ToString {

    // Receives every unmapped attribute on unmarshalling and is written back out as attributes on
    // marshalling. It is created at construction, so getOtherAttributes never returns null, and
    // callers add to the returned map itself.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    // Transient keeps the map out of the database table, so it lives only in the XML form.
    @Transient
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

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
        // The type test runs before the identity test and also rejects null, since instanceof is
        // false for null. A mismatch marks the whole builder unequal through appendSuper(false).
        if (!(object instanceof ExtensibleDocumentedType)) {
            equalsBuilder.appendSuper(false);
            return;
        }
        if (this == object) {
            return;
        }
        super.equals(object, equalsBuilder);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ExtensibleDocumentedType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        // Equality is decided by the builder overload, which subclasses override to extend the
        // comparison. For example, two instances whose DocumentedType parts match compare equal
        // even if their other attributes differ.
        final EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
        equals(object, equalsBuilder);
        return equalsBuilder.isEquals();
    }

    @Override
    public void hashCode(HashCodeBuilder hashCodeBuilder) {
        super.hashCode(hashCodeBuilder);
    }

    @Override
    public int hashCode() {
        // Follows the same delegation as equals, so equal objects produce equal hashes.
        final HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
        hashCode(hashCodeBuilder);
        return hashCodeBuilder.toHashCode();
    }

}
