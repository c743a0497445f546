package callback;

/**
 * Hands one piece of data back to whoever asked for it.
 */
public interface DataCallback<T> {
    void getData(T data);
}
