/*
 * Serves two picker lists chosen by the constructor through mode. Mode 0 shows a sticker thumbnail
 * for each product detail of a Datum. Mode 1 shows a palette of colour circles labelled CL plus
 * their index. The fields data and items swap meaning with mode: mode 0 keeps the Datum in data
 * and the ItemSelectListener in items, while mode 1 keeps the ColorItem list in items and the
 * ColorSelectListener in data. getItemCount, onBindViewHolder and onCreateViewHolder each switch
 * on mode, and the holders cast these fields back, so the pairing must stay in step.
 */
package app.editor.items;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppConstants;
import app.common.AppState;
import app.recycler.RecyclerAdapter;
import app.recycler.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.example.dpMaker.model.ColorCode;
import com.example.dpMaker.model.Datum;
import com.example.dpMaker.model.Details;
import com.example.dpmaker.R;

import java.util.ArrayList;
import java.util.List;

public final class StickerAdapter extends RecyclerAdapter
{
  public final Context context;
  public final int mode;
  /**
   * Highlighted position. The sticker constructor sets it to 0 and the palette constructor leaves
   * it at the int default of 0.
   */
  public int selected;

  public final Object data;
  public final Object items;

  public StickerAdapter(Context context, Datum data, ItemSelectListener listener)
  {
    super();
    mode = 0;
    this.selected = 0;

    this.context = context;
    this.data = data;
    this.items = listener;
  }

  /**
   * Palette mode, built from ColorCode.paletteColors().
   */
  public StickerAdapter(Context context, ColorSelectListener colorListener)
  {
    super();
    mode = 1;
    items = new ArrayList();

    this.context = context;
    this.data = colorListener;

    ArrayList arrayList = (ArrayList) items;
    List<String> colors = ColorCode.paletteColors();

    // The last two palette strings are skipped, so 12 strings give 10 colours and fewer than 3
    // give an empty palette. Color.parseColor throws on a string it cannot parse.
    for (int i = 0; i < colors.size() - 2; i++)
    {

      String hexColor = colors.get(i);
      arrayList.add (new ColorItem (Color.parseColor(hexColor)));
    }
  }

  @Override
  public int getItemCount()
  {
    switch (mode)
    {
      // Every mode except 1 counts the Datum's product details.
      default:
        return ((Datum) data).getProductDetails().size();

      case 1:
        return ((List<ColorItem>) items).size();
    }
  }

  @Override
  public void onBindViewHolder(ViewHolder v, int i)
  {
    switch (mode)
    {
      // The default and mode 0 share the sticker branch, so any mode other than 1 binds stickers.
      default:
      case 0:
        StickerHolder stickerHolder = (StickerHolder) v;

        Datum datum = (Datum) data;

        String image = ((Details) datum.getProductDetails().get(i)).getImage();


        // The selected sticker's border uses mainColor and every other border uses lineColor. Both
        // cases are set so reused holders are reset.
        if (selected == i)
        {
          stickerHolder.frame.setBorderColor(context.getResources().getColor(R.color.mainColor));
        }
        else
        {
          stickerHolder.frame.setBorderColor(context.getResources().getColor(R.color.lineColor));
        }

        RequestManager manager = Glide.with(context);
        // Sticker image URL: HOST + PATH + the image name + ".png". iv_loading is shown as the
        // thumbnail while it loads.
        String url = AppConstants.HOST + AppConstants.PATH + image + ".png";
        manager.load(url)
          .apply(new RequestOptions().centerCrop())
          .thumbnail(manager.load(R.drawable.iv_loading))
          .into(stickerHolder.thumb);

        break;

      case 1:
        ColorHolder colorHolder = (ColorHolder) v;
        ColorItem colorItem = ((List<ColorItem>) items).get(i);

        // The selected colour gets a black label and stroke. The others get iconColor and
        // itemColor.
        if (selected == i)
        {
          colorHolder.label.setTextColor(context.getResources().getColor(R.color.black));
          colorHolder.circle.setStrokeColor(context.getResources().getColor(R.color.black));
        }
        else
        {
          colorHolder.label.setTextColor(context.getResources().getColor(R.color.iconColor));
          colorHolder.circle.setStrokeColor(context.getResources().getColor(R.color.itemColor));
        }
        // The label is CL plus the position, so position 3 reads CL3.
        colorHolder.label.setText((new StringBuilder("CL")).append(i).toString());
        colorHolder.circle.setFillColor(colorItem.value);
        // The same colour fills the circle and sets its background.
        colorHolder.circle.setBackgroundColor(colorItem.value);
        break;
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(RecyclerView v)
  {
    // The holder type per mode must match the cast in onBindViewHolder. Any mode other than 1
    // builds a StickerHolder.
    switch (mode)
    {
      default:
      case 0:
        return new StickerHolder(this, (LayoutInflater.from(v.getContext()).inflate(R.layout.item_stickers, v, false)));

      case 1:
        return new ColorHolder(this, (LayoutInflater.from(v.getContext())
          .inflate(R.layout.item_color, v, false)));
    }
  }

}
