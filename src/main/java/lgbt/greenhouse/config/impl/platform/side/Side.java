/*
 * The sides the helper reports: CLIENT for a client dist, DEDICATED for any other.
 */
package lgbt.greenhouse.config.impl.platform.side;

public enum Side {

    CLIENT,
    DEDICATED

}
