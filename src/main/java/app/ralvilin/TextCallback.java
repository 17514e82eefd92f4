package app.ralvilin;

/**
 * Single-method callback that receives one RalviLinText.
 */
public interface TextCallback {
   void onResult(RalviLinText text);
}
