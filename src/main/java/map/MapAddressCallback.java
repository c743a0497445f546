package map;

/**
 * Handed to the map service: it gets back what the map screen picked or showed.
 */
public interface MapAddressCallback<T> {
    void getData(T data);
}
