package lgbt.greenhouse.config.api.v3;

public interface GreenhouseConfigHolder<T> {

    String getConfigName();

    /// {@return the config in effect: on a client, the server's copy if it sent one}
    T get();

}
