package callback;

/**
 * The steps of a search recommendation request: onStart, then onSuccess with the words or onError,
 * then onFinish.
 */
public interface SearchRecommendCallback<T> {

    void onStart();

    void onError(Throwable e);

    void onSuccess(T data);

    void onFinish();
}
