/*
 * Exposes one static byte array through get(); the private constructor blocks instances, and every
 * call returns that same array, so all callers share it.
 */
package com.elterio.calculator.setup;

/**
 * Provides the certificate that the recognition engine checks its licence against. The project
 * holds none, so the certificate is empty and the engine refuses it.
 */
public final class ModelPathProvider {

    private static final byte[] CERTIFICATE = new byte[0];

    private ModelPathProvider() {
    }

    public static byte[] get() {
        return CERTIFICATE;
    }
}
