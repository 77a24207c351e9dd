package org.ow2.easywsdl.wsdl;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

/**
 * Joins the model as a caller does: one JAXBContext over the context path that the item classes name, and one
 * EntityManagerFactory from the shipped persistence unit on an in-memory H2 database.
 */
public final class Model {

    public static final String CONTEXT_PATH = WsdlExample.CONTEXT_PATH;

    private static JAXBContext context;
    private static EntityManagerFactory factory;

    private Model() {
    }

    public static synchronized JAXBContext context() throws JAXBException {
        if (context == null) {
            context = JAXBContext.newInstance(CONTEXT_PATH);
        }
        return context;
    }

    public static synchronized EntityManagerFactory factory() {
        if (factory == null) {
            Map<String, String> properties = new HashMap<String, String>();
            properties.put("javax.persistence.jdbc.driver", "org.h2.Driver");
            properties.put("javax.persistence.jdbc.url", "jdbc:h2:mem:wsdl;DB_CLOSE_DELAY=-1");
            properties.put("hibernate.hbm2ddl.auto", "create-drop");
            factory = Persistence.createEntityManagerFactory(CONTEXT_PATH, properties);
        }
        return factory;
    }

    /** Stores the object in one EntityManager and loads it by id in a new one. */
    public static <T> T storeAndLoad(T object) {
        EntityManager em = factory().createEntityManager();
        em.getTransaction().begin();
        em.persist(object);
        em.getTransaction().commit();
        em.close();
        em = factory().createEntityManager();
        try {
            @SuppressWarnings("unchecked")
            T loaded = (T) em.find(object.getClass(), factory().getPersistenceUnitUtil().getIdentifier(object));
            // Touch the lazy collections while the EntityManager is open.
            loaded.toString();
            return loaded;
        } finally {
            em.close();
        }
    }

    /** Reads an element of the given type from XML text. */
    public static <T> T read(String xml, Class<T> type) throws JAXBException {
        return context().createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)), type).getValue();
    }

    /** Writes a value under the given element name. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static String write(QName name, Object value) throws JAXBException {
        StringWriter out = new StringWriter();
        context().createMarshaller().marshal(new JAXBElement(name, value.getClass(), value), out);
        return out.toString();
    }
}
