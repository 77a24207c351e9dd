/**
 * Binds this package's types to the WSDL MIME namespace with qualified local elements.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://schemas.xmlsoap.org/wsdl/mime/", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package org.ow2.easywsdl.wsdl.org.xmlsoap.schemas.wsdl.mime;
