package co.quarofen.livenesscheck;

import java.util.List;

/**
 * The permission server's answer, read with Gson by LivenessHelperViewModel. No file gives its JSON names: the plain
 * ones that its getters imply, "status" and "permissions".
 */
final class AuthResponse {
    private int status;
    private List<String> permissions;

    int getStatus() {
        return status;
    }

    List<String> getPermissions() {
        return permissions;
    }
}
