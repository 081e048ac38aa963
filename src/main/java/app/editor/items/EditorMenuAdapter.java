/*
 * Drives three editor menus from one adapter class, chosen by the constructor through mode: an
 * option list from a Datum, a tool bar of fixed ToolItem entries, or a background list from a
 * Datum. The untyped fields items and data change meaning with mode. In mode 0, data is the Datum
 * and items the IndexListener. In mode 1, items is the ToolItem list and data the
 * ToolSelectListener. In mode 2, data is the Datum and items the BackgroundListener. getItemCount,
 * onCreateViewHolder and onBindViewHolder all switch on mode and cast these fields to match.
 * ToolClickListener and OptionHolder write selected back on a click and then rebind every row.
 */
package app.editor.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppConstants;
import app.common.EraseMode;
import app.common.AppState;
import app.recycler.RecyclerAdapter;
import app.recycler.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.example.dpMaker.model.Datum;
import com.example.dpMaker.model.Details;
import com.example.dpmaker.R;

import java.util.ArrayList;
import java.util.List;

public final class EditorMenuAdapter extends RecyclerAdapter
{
  public final Context context;

  /**
   * Position drawn as highlighted. Every constructor sets it to 0, so the first row stays
   * highlighted until a click changes it.
   */
  public int selected;

  public final Object items;

  /**
   * Read only when binding modes 0 and 2, where it decides whether a picture keeps its own colours
   * or is tinted. The tool constructors other than the first set it true, but tool binding ignores
   * it.
   */
  public boolean ownColors;

  // 0: option list, 1: tool bar, 2: backgrounds
  public final int mode;

  public final Object data;

  /**
   * Option-list mode: rows come from data.getProductDetails(), and OptionHolder reports clicks to
   * listener by index.
   */
  public EditorMenuAdapter(Datum data, Context context, boolean ownColors, IndexListener listener)
  {
    super();
    mode = 0;
    this.selected = 0;
    this.data = data;
    this.context = context;
    this.ownColors = ownColors;
    this.items = listener;
  }

  /**
   * Tool bar with the five erase tools. It leaves ownColors false.
   */
  public EditorMenuAdapter(Context context, ToolSelectListener listener)
  {
    super();
    mode = 1;
    this.selected = 0;
    this.items = new ArrayList();
    this.data = listener;
    this.context = context;

    ((ArrayList<ToolItem>)this.items).add (new ToolItem (R.string.erase, R.drawable.ic_eraser, EraseMode.ERASE));
    ((ArrayList<ToolItem>)this.items).add (new ToolItem (R.string.auto, R.drawable.ic_auto, EraseMode.MAGIC));
    ((ArrayList<ToolItem>)this.items).add (new ToolItem (R.string.lasso, R.drawable.ic_lasso, EraseMode.LASSO));
    ((ArrayList<ToolItem>)this.items).add (new ToolItem (R.string.reset, R.drawable.ic_left, EraseMode.RESTORE));
    ((ArrayList<ToolItem>)this.items).add (new ToolItem (R.string.zoom, R.drawable.ic_round_zoom_in, EraseMode.ZOOM));
  }

  /**
   * The int tag is never read; it only selects this overload, which lists pattern, colour,
   * gradient, adjust and sticker tools.
   */
  public EditorMenuAdapter(Context context,
                           ToolSelectListener listener, int tag)
  {
    super();
    mode = 1;
    this.selected = 0;
    this.items = new ArrayList();
    this.data = listener;
    this.context = context;
    this.ownColors = true;

    ((ArrayList<ToolItem>)this.items).add (new ToolItem (R.string.pattern, R.drawable.ic_deg, EraseMode.PATTERN));
    ((ArrayList<ToolItem>)this.items).add (new ToolItem (R.string.color, R.drawable.ic_palette, EraseMode.COLOR));
    ((ArrayList<ToolItem>)this.items).add (new ToolItem (R.string.gradient, R.drawable.ic_bg, EraseMode.DEGRADE));
    ((ArrayList<ToolItem>)this.items).add (new ToolItem (R.string.adjust, R.drawable.ic_adjust, EraseMode.ADJUST));
    ((ArrayList<ToolItem>)this.items).add (new ToolItem (R.string.stickers, R.drawable.ic_sticker, EraseMode.STICKER));
  }

  /**
   * The Object tag is never read; it only selects this overload. A null literal as tag resolves to
   * the more specific Void overload instead.
   */
  public EditorMenuAdapter(Context context,
                           ToolSelectListener listener, Object tag)
  {
    super();
    mode = 1;
    this.selected = 0;
    this.items = new ArrayList();
    this.data = listener;
    this.context = context;
    this.ownColors = true;

    ((ArrayList<ToolItem>)this.items).add (new ToolItem (R.string.drip, R.drawable.ic_art, EraseMode.DRIP));
    ((ArrayList<ToolItem>)this.items).add (new ToolItem (R.string.color, R.drawable.ic_palette, EraseMode.COLOR));
    ((ArrayList<ToolItem>)this.items).add (new ToolItem (R.string.stickers, R.drawable.ic_sticker, EraseMode.STICKER));
  }

  /**
   * The Void tag is never read; it only selects the frame, adjust and sticker tool bar.
   */
  public EditorMenuAdapter(Context context,
                           ToolSelectListener listener, Void tag)
  {
    super();
    mode = 1;
    this.selected = 0;
    this.items = new ArrayList();
    this.data = listener;
    this.context = context;
    this.ownColors = true;

    ((ArrayList<ToolItem>)this.items).add(new ToolItem(R.string.frame, R.drawable.ic_profile, EraseMode.PROFILE));
    ((ArrayList<ToolItem>)this.items).add(new ToolItem(R.string.adjust, R.drawable.ic_adjust, EraseMode.ADJUST));
    ((ArrayList<ToolItem>)this.items).add(new ToolItem(R.string.stickers, R.drawable.ic_sticker, EraseMode.STICKER));
  }

  /**
   * Background mode: rows come from data.getProductDetails(), and the listener is kept in items.
   */
  public EditorMenuAdapter(Context context, boolean ownColors, Datum data, BackgroundListener listener)
  {
    super();
    mode = 2;
    this.selected = 0;
    this.data = data;
    this.context = context;
    this.ownColors = ownColors;

    this.items = listener;
  }

  @Override
  public int getItemCount()
  {
    // Mode 1 falls to default and counts the tool list. Modes 0 and 2 count the Datum's product
    // details.
    switch (mode)
    {
      default:
        return ((List<ToolItem>) items).size();

      case 0:
        return ((Datum) data).getProductDetails().size();

      case 2:
        return ((Datum) data).getProductDetails().size();
    }
  }

  @Override
  public void onBindViewHolder(ViewHolder v,
                               int i)
  {
    switch (mode)
    {
      // Tool rows. The selected row's label and icon get mainColor and every other row gets black.
      // Both cases set the colours, so a reused holder never keeps an old highlight.
      default:
        ToolHolder toolHolder = (ToolHolder) v;
        int titleRes = ((List<ToolItem>) items).get(i).titleRes;
        toolHolder.label.setText(titleRes);
        int iconRes = ((List<ToolItem>) items).get(i).iconRes;
        toolHolder.icon.setImageResource(iconRes);

        if (selected == i)
        {
          toolHolder.label.setTextColor(context.getResources().getColor(R.color.mainColor));
          toolHolder.icon.setColorFilter(context.getResources().getColor(R.color.mainColor));
          break;
        }
        else
        {
          toolHolder.label.setTextColor(context.getResources().getColor(R.color.black));
          toolHolder.icon.setColorFilter(context.getResources().getColor(R.color.black));
          break;
        }

      case 0:
        OptionHolder optionHolder = (OptionHolder) v;

        Datum datum = (Datum) data;
        String image = ((Details) datum.getProductDetails().get(i)).getImage();
        String title = ((Details) datum.getProductDetails().get(i)).getTitle();


        // The selected option gets a black title and border. The others get iconColor text and an
        // itemColor border.
        if (selected == i)
        {
          optionHolder.title.setTextColor(context.getResources().getColor(R.color.black));
          optionHolder.circle.setBorderColor(context.getResources().getColor(R.color.black));
        }
        else
        {
          optionHolder.title.setTextColor(context.getResources().getColor(R.color.iconColor));
          optionHolder.circle.setBorderColor(context.getResources().getColor(R.color.itemColor));
        }
        optionHolder.title.setText(title);

        // Both branches load HOST + PATH + image + ".png", so an image "abc" is fetched from HOST
        // + PATH + "abc.png", with iv_loading shown as the thumbnail until it arrives. Colour 0 is
        // fully transparent, so the picture keeps its own colours. Otherwise it is tinted black.
        if (ownColors)
        {
          RequestManager manager = Glide.with(context);
          String url = AppConstants.HOST + AppConstants.PATH + image + ".png";
          manager.load(url)
            .apply(new RequestOptions().centerCrop())
            .thumbnail(manager.load(R.drawable.iv_loading))
            .into(optionHolder.picture);
          optionHolder.picture.setColorFilter(0);
        }
        else
        {
          RequestManager manager = Glide.with(context);
          String url = AppConstants.HOST + AppConstants.PATH + image + ".png";
          manager.load(url)
            .apply(new RequestOptions().centerCrop())
            .thumbnail(manager.load(R.drawable.iv_loading))
            .into(optionHolder.picture);
          optionHolder.picture.setColorFilter(context.getResources().getColor(R.color.black));
        }

        break;

      case 2:
        BackgroundHolder backgroundHolder = (BackgroundHolder) v;
        Datum bgDatum = (Datum) data;

        // With ownColors set, the full image is loaded in its own colours. Otherwise the thumb is
        // loaded, tinted, and the frame background set to black.
        String thumb = ((Details) bgDatum.getProductDetails().get(i)).getThumb();
        String bgImage = ((Details) bgDatum.getProductDetails().get(i)).getImage();
        String bgTitle = ((Details) bgDatum.getProductDetails().get(i)).getTitle();

        // Same highlight rule as options: black for the selected row, iconColor and itemColor for
        // the rest.
        if (selected == i)
        {
          backgroundHolder.label.setTextColor(context.getResources().getColor(R.color.black));
          backgroundHolder.frame.setBorderColor(context.getResources().getColor(R.color.black));
        }
        else
        {
          backgroundHolder.label.setTextColor(context.getResources().getColor(R.color.iconColor));
          backgroundHolder.frame.setBorderColor(context.getResources().getColor(R.color.itemColor));
        }
        backgroundHolder.label.setText(bgTitle);
        if (ownColors)
        {
          RequestManager manager = Glide.with(context);
          // Full image URL, built like the option URL from HOST, PATH, the image name and ".png".
          String url = AppConstants.HOST + AppConstants.PATH + bgImage + ".png";
          manager.load(url)
            .apply(new RequestOptions().centerCrop())
            .thumbnail(manager.load(R.drawable.iv_loading))
            .into(backgroundHolder.picture);
          backgroundHolder.picture.setColorFilter(0);
        }
        else
        {
          RequestManager manager = Glide.with(context);
          // Uses the thumb name instead of the image name, in the same URL pattern.
          String url = AppConstants.HOST + AppConstants.PATH + thumb + ".png";
          manager.load(url)
            .apply(new RequestOptions().centerCrop())
            .thumbnail(manager.load(R.drawable.iv_loading))
            .into(backgroundHolder.picture);
          backgroundHolder.frame.backgroundColor = context.getResources().getColor(R.color.black);
          backgroundHolder.picture.setColorFilter(context.getResources().getColor(R.color.itemColor));
        }
        break;
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(RecyclerView v)
  {
    // Each mode inflates its own layout and holder type. That type must match the cast
    // onBindViewHolder makes for the same mode.
    switch (mode)
    {
      default:
        return new ToolHolder(this, LayoutInflater.from(v.getContext()).inflate(R.layout.item_tool, v, false));

      case 0:
        return new OptionHolder(this, (LayoutInflater.from(v.getContext()).inflate(R.layout.item_list, v, false)));

      case 2:
        return new BackgroundHolder(this, (LayoutInflater.from(v.getContext())
          .inflate(R.layout.item_bg, v, false)));
    }
  }

}
