/*
 * Callback that receives the EraseMode of the tool picked in the editor tool bar.
 */
package app.editor.items;

import app.common.EraseMode;

public interface ToolSelectListener
{
  void onToolSelected(EraseMode eraseMode);
}
