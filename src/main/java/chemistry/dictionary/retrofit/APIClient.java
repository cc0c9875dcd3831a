/*
 * Builds one Retrofit instance with Gson decoding the first time it is asked for, then returns
 * that same instance on every later call.
 */
package chemistry.dictionary.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    private static Retrofit retrofit;

    /**
     * Made once; the server's address is the system property "moreapps.url".
     */
    public static Retrofit getClient() {
        if (retrofit == null) {
            // The property is read only during this first build, so it must be set before the
            // first getClient call; changing it later has no effect.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("moreapps.url", "http://localhost:8080/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
