/*
 * Click handler for a tool row. It stores the row's layout position as the selection, sends that
 * tool's EraseMode to the adapter's ToolSelectListener, and rebinds all rows to move the
 * highlight. It suits only tool-mode adapters, because it casts data and items as that mode stores
 * them.
 */
package app.editor.items;

import android.view.View;

import java.util.List;

public final class ToolClickListener implements View.OnClickListener
{
  public final ToolHolder holder;

  public ToolClickListener(ToolHolder holder)
  {
    this.holder = holder;

  }

  @Override
  public void onClick(View v)
  {
    holder.adapter.selected = holder.getLayoutPosition();
    ((ToolSelectListener) holder.adapter.data).onToolSelected( ((ToolItem) ((List) holder.adapter.items).get(holder.adapter.selected)).type);
    holder.adapter.notifyDataSetChanged();
  }
}
