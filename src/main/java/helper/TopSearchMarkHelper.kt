package helper

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.qianfanyun.base.entity.TopSearchItemEntity
import com.wangjing.utilslibrary.DensityUtils
import com.wangjing.utilslibrary.ShapeUtils

/**
 * A hot search's mark ("热", "新", ...) on a round background of its colour (red when it names
 * none); hidden when the search has no mark.
 */
object TopSearchMarkHelper {

    @JvmStatic
    fun setMark(view: TextView, entity: TopSearchItemEntity?) {
        val mark = entity?.mark
        if (mark.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.text = mark
        view.setTextColor(Color.WHITE)
        val colour = if (entity.mark_color.isNullOrEmpty()) Color.parseColor("#FF5964") else Color.parseColor(entity.mark_color)
        ShapeUtils.setRoundBackground(view, colour, DensityUtils.dp2px(view.context, 3f).toFloat())
    }
}
