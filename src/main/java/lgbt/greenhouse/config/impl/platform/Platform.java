/*
 * Lists the platforms a platform helper can report; the NeoForge helper reports NEOFORGE.
 */
package lgbt.greenhouse.config.impl.platform;

public enum Platform {

    FABRIC,
    NEOFORGE

}
