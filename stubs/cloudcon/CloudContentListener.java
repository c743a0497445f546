// Stand-in for the cloud content SDK's listener (the SDK is a service not rebuilt here): the
// events its content cards report, as the project's card listeners override them.
package cloudcon;

import java.util.List;
import java.util.Map;

public interface CloudContentListener {
    void onStart();

    void onPageEnter(Map<String, Object> map);

    void onStop();

    void onPageResume(Map<String, Object> map);

    void onPagePause(Map<String, Object> map);

    void onPageLeave(Map<String, Object> map);

    void onVideoStart(Map<String, Object> map);

    void onVideoPause(Map<String, Object> map);

    void onVideoResume(Map<String, Object> map);

    void onItemSelected(int position);

    void onItemClick(int position, Map<String, Object> map);

    void onVideoComplete(Map<String, Object> map);

    void onActionResult(boolean isSucceed, Map<String, Object> map);

    void onLoadResult(boolean isSucceed);

    void onDataLoaded(List<Map<String, Object>> list);

    void onShare(Map<String, Object> map);

    void onComment(Map<String, Object> map);

    void onError(int code, String msg, Map<String, Object> map);

    void onExposure(Map<String, Object> map);

    void onClick(Map<String, Object> map);

    void onLikeChanged(boolean isLike, Map<String, Object> map);
}
