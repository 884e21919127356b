/*
 * Declares the Retrofit calls, each returning an RxJava Observable of BaseResultEntity. Most take
 * the endpoint through @Url, so one interface serves every path, and the overloads differ in
 * whether an Authorization header, a query map or a body is sent. Java picks the most specific
 * overload: PostData or PutData given two Strings treats them as token and url, a Map body picks
 * the Map form over Object, and a Map passed to DeleteData is sent as query parameters, not as the
 * body. The DELETE calls use @HTTP with hasBody so Retrofit accepts a body, and fix the
 * Content-Type to JSON.
 */
package com.syrator.garylianglib.api;

import com.telvedor.retrofitnet.lib.api.BaseResultEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 接口写在这个类中
 */
public interface HttpPostService {


    //GET()请求   headers 和 params
    @GET()
    Observable<BaseResultEntity> GetData(@Header("Authorization") String token,
                                         @Url String url,
                                         @QueryMap Map<String, String> params);

    //GET()请求   headers
    @GET()
    Observable<BaseResultEntity> GetData(@Header("Authorization") String token,
                                         @Url String url);

    //GET()请求   params
    @GET()
    Observable<BaseResultEntity> GetData(@Url String url,
                                         @QueryMap Map<String, String> params);

    //GET()请求  path
    @GET()
    Observable<BaseResultEntity> GetData(@Url String url);




    //POST()请求   headers
    @POST()
    Observable<BaseResultEntity> PostData(@Header("Authorization") String token,
                                          @Url String url);

    //POST()请求   headers 和 params
    @POST()
    Observable<BaseResultEntity> PostData(@Header("Authorization") String token,
                                          @Url String url,
                                          @QueryMap Map<String, String> params);

    //POST()请求   path   body
    @POST()
    Observable<BaseResultEntity> PostData(@Url String url,
                                          @Body Map<String, String> body);
    //POST()请求   path   body
    @POST()
    Observable<BaseResultEntity> PostData(@Url String url,
                                          @Body Object data);

    //PUT()请求   headers  不包含body
    @PUT()
    Observable<BaseResultEntity> PutData(@Header("Authorization") String token,
                                         @Url String url);

    //PUT()请求   headers  包含body
    @PUT()
    Observable<BaseResultEntity> PutData(@Header("Authorization") String token,
                                         @Url String url,
                                         @Body Object date);
    //PUT()请求   headers  包含body
    @PUT()
    Observable<BaseResultEntity> PutData(@Header("Authorization") String token,
                                         @Url String url,
                                       @Body Map<String, String> date);
    //PUT()请求   包含body
    @PUT()
    Observable<BaseResultEntity> PutData(@Url String url,
                                         @Body Map<String, String> date);
    //PUT()请求   包含body
    @PUT()
    Observable<BaseResultEntity> PutData(@Url String url,
                                         @Body Object date);

    //POST()请求   headers  包含body

    @POST()
    Observable<BaseResultEntity> PostData(@Header("Authorization") String token,
                                          @Url String url,
                                          @Body Object date);
    //POST()请求   headers  body  params
    @POST()
    Observable<BaseResultEntity> PostData(@Header("Authorization") String token,
                                          @Url String url,
                                          @Body Object date,
                                          @QueryMap Map<String, String> params);


    //DELETE()请求   headers  包含body  Content-Type: application/json
    @HTTP(method = "DELETE", hasBody = true)//自定义请求，hasBody = true 就支持 body
    @Headers("Content-Type: application/json")
    Observable<BaseResultEntity> DeleteData(@Header("Authorization") String token,
                                            @Url String url,
                                            @Body Object date);
    //DELETE()请求   headers  params  Content-Type: application/json
    @HTTP(method = "DELETE", hasBody = true)//自定义请求，hasBody = true 就支持 body
    @Headers("Content-Type: application/json")
    Observable<BaseResultEntity> DeleteData(@Header("Authorization") String token,
                                            @Url String url,
                                            @QueryMap Map<String, String> params);

    /**
     * @param filedMap 传递的 map 不要 传 json字符串. QueryMap 中允许传出 对象
     */
    @GET()
    Observable<BaseResultEntity> GetMap(@Header("Authorization") String token,
                                           @Url String url,
                                           @QueryMap Map<String, Object> filedMap);

    //接口定义上传的注解
    @Multipart
    @POST("upload/file")
    Observable<BaseResultEntity> PostMultiPart(@Header("Authorization") String token,
                                               @Part List<MultipartBody.Part> key);

    @Multipart
    @POST("upload/file")
    Observable<BaseResultEntity> uploadSingleImg(@Header("Authorization") String token,
                                                 @Part MultipartBody.Part file);
    /**
     * Posts one part to upload/registerFile with no Authorization header, so it needs no token;
     * the path equals WebUrlUtil.url_upload_file_registerFile. With no leading slash the path is
     * appended to the base URL's path, e.g. a base ending in studentApi/ sends it to
     * studentApi/upload/registerFile.
     */
    @Multipart
    @POST("upload/registerFile")
    Observable<BaseResultEntity> uploadSingleImg(@Part MultipartBody.Part file);

}
