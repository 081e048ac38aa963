/*
 * One tool-bar entry: the string and drawable resource IDs for its label and icon, plus the
 * EraseMode reported when it is picked.
 */
package app.editor.items;

import app.common.EraseMode;

public final class ToolItem
{
  public final EraseMode type;

  public final int iconRes;
  public final int titleRes;

  public ToolItem(int titleRes, int iconRes, EraseMode type)
  {
    this.titleRes = titleRes;
    this.iconRes = iconRes;
    this.type = type;
  }
}
