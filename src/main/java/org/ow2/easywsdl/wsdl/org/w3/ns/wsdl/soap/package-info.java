/**
 * Assigns this package's types to the WSDL SOAP namespace, elements qualified.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.w3.org/ns/wsdl/soap", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package org.ow2.easywsdl.wsdl.org.w3.ns.wsdl.soap;
