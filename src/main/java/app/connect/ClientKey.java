/*
 * Immutable pairing of a required connection outcome with an int code; a null outcome throws
 * NullPointerException immediately.
 */
package app.connect;

import java.util.Objects;

import app.common.ConnectionOutcome;

public final class ClientKey {
  public final ConnectionOutcome key;
  public final int code;

  public ClientKey(ConnectionOutcome outcome, int code) {
    Objects.requireNonNull(outcome, "null reference");
    this.key = outcome;
    this.code = code;
  }

}
