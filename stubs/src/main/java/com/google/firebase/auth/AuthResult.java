// Stand-in for Firebase phone sign-in (see FirebaseAuth): the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
}
