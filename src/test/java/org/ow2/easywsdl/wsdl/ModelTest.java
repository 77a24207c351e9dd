package org.ow2.easywsdl.wsdl;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class ModelTest {

    // A missing class, registry, namespace or mapping fails one of these two starts.
    @Test
    public void contextAndPersistenceUnitStart() throws Exception {
        assertNotNull(Model.context().createUnmarshaller());
        assertNotNull(Model.factory().createEntityManager());
    }
}
