package attach;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.router.QfRouterClass;
import com.wangjing.utilslibrary.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import router.RouterUtil;

/**
 * Attached pictures as a grid of square cells; a tap opens them in the photo viewer at that picture.
 */
public class AttachImageAdapter extends RecyclerView.Adapter<AttachImageAdapter.ImageHolder> {

    private final Context context;

    private final List<AttachesEntity> attaches;

    public AttachImageAdapter(Context context, List<AttachesEntity> attaches) {
        this.context = context;
        this.attaches = attaches == null ? new ArrayList<>() : attaches;
    }

    @Override
    public int getItemCount() {
        return attaches.size();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        int size = DensityUtils.dp2px(context, 120);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        params.setMargins(0, 0, DensityUtils.dp2px(context, 6), DensityUtils.dp2px(context, 6));
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        ImageLoader.INSTANCE.loadImage(holder.image, "" + attaches.get(position).getUrl(), ImageOptions.builder()
                .placeholder(com.quadalio.module.R.color.color_c3c3c3).error(com.quadalio.module.R.color.color_c3c3c3).centerCrop().build());
        holder.image.setOnClickListener(v -> {
            Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PhotoSeeAndSaveActivity));
            intent.putExtra("photo_list", new ArrayList<>(attaches));
            intent.putExtra("position", holder.getAdapterPosition());
            context.startActivity(intent);
        });
    }

    static class ImageHolder extends RecyclerView.ViewHolder {

        final ImageView image;

        ImageHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
