/*
 * Root of the WSDL 2.0 JAXB and JPA types: it holds only the database key hjid, and it sets up the
 * builder pattern that its subclasses extend. Each of toString(), equals(Object) and hashCode()
 * creates a JAXB builder and passes it to the matching overload. A subclass overrides that
 * overload to call super first and then append its own state. With JOINED inheritance, each
 * subclass table is joined to DOCUMENTEDTYPE on the key. The key takes no part in XML, text,
 * equality or hashing.
 */
package org.ow2.easywsdl.wsdl.org.w3.ns.wsdl;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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

/**
 * Documented type.
 * 
 * <p>Java class for DocumentedType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentedType")
@XmlSeeAlso({ ExtensibleDocumentedType.class })
@Entity(name = "org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.DocumentedType")
@Table(name = "DOCUMENTEDTYPE")
@Inheritance(strategy = InheritanceType.JOINED)
public abstract class DocumentedType implements Equals, HashCode, ToString {

    // The database key of the whole WSDL 2.0 hierarchy. It is excluded from XML and stays null
    // until the entity is persisted.
    @XmlTransient
    protected Long hjid;

    // The root has no state of its own, so it appends nothing.
    public void toString(ToStringBuilder toStringBuilder) {
    }

    // Seeding with this lets the output name the runtime subclass, and the overload call
    // dispatches to that subclass.
    @Override
    public String toString() {
        ToStringBuilder toStringBuilder = new JAXBToStringBuilder(this);
        toString(toStringBuilder);
        return toStringBuilder.toString();
    }

    public void equals(Object object, EqualsBuilder equalsBuilder) {
        // Any other type makes the whole comparison false. hjid takes no part in it.
        if (!(object instanceof DocumentedType)) {
            equalsBuilder.appendSuper(false);
            return;
        }
    }

    // Null and objects of other classes return false before any builder is made.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof DocumentedType)) {
            return false;
        }
        // The same instance is equal, so no field needs comparing.
        if (this == object) {
            return true;
        }
        // The builder starts equal, and the overload, run on the runtime subclass, can only turn
        // it false.
        final EqualsBuilder equalsBuilder = new JAXBEqualsBuilder();
        equals(object, equalsBuilder);
        return equalsBuilder.isEquals();
    }

    // Appends nothing, matching equals, which compares nothing at this level; with hjid left out
    // of both, a persisted copy and an unsaved one can still be equal and hash alike.
    public void hashCode(HashCodeBuilder hashCodeBuilder) {
    }

    // Subclass overloads supply all the appended values, so the result depends only on their
    // state.
    @Override
    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new JAXBHashCodeBuilder();
        hashCode(hashCodeBuilder);
        return hashCodeBuilder.toHashCode();
    }

    // Placing @Id on the getter gives JPA property access, so the provider reads and writes the
    // key through getHjid and setHjid; with AUTO, the provider picks the generation strategy.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "HJID")
    public Long getHjid() {
        return hjid;
    }

    // The provider stores the generated key through this setter; because equals and hashCode
    // ignore hjid, setting it does not change an object's hash.
    public void setHjid(Long value) {
        this.hjid = value;
    }

}
