package app.auth.request;

import java.io.Serializable;

/**
 * Registration payload handed to the code screen under the register key, for data types other
 * than login (1), e-mail (3) and SimSim (4); the screen only checks its type.
 */
public class RegisterRequest implements Serializable {
}
