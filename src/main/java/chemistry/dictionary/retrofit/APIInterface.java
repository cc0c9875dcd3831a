/*
 * Declares a Retrofit GET to fetchOurApplication.php, relative to the client's base URL, whose
 * body is parsed into a list of MoreApps.
 */
package chemistry.dictionary.retrofit;

import chemistry.dictionary.model.MoreApps;
import chemistry.dictionary.retrofit.model.ListResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    @GET("fetchOurApplication.php")
    Call<ListResponse<MoreApps>> fetchOurApplication();
}
