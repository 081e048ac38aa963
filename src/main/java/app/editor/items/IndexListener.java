/*
 * Callback that takes the index of the option picked in an option list.
 */
package app.editor.items;

public interface IndexListener
{
  void onIndexSelected(int i);
}
