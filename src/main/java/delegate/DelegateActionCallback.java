package delegate;

/**
 * What a card asks of the feed it sits in: drop a post, drop every post of a user, redraw the feed.
 */
public interface DelegateActionCallback {

    void deletePai(int paiId);

    void deleteUserWithId(int userId);

    void delegateNotifyDataSetChanged();
}
