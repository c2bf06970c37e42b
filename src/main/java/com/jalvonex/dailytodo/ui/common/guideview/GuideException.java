/*
 * Unchecked exception whose getMessage always prefixes the stored text with a fixed build-failure
 * prefix. The no-argument form stores "General error."
 */
package com.jalvonex.dailytodo.ui.common.guideview;

/** Thrown when an error occurs. */
public class GuideException extends RuntimeException {
  public static final long serialVersionUID = 6208777692136933357L;

  public final String message;

  public GuideException() {
    message = "General error.";
  }

  public GuideException(String message) {
    this.message = message;
  }

  @Override
  public String getMessage() {
    return "Build GuideFragment failed: " + message;
  }
}
