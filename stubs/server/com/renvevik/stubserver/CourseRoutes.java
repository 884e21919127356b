package com.renvevik.stubserver;

/**
 * Paths of the course tab (CourseAction: teacher/*, subscribeClass/*, classHourPackage/list, createOrder and payStatus, cashPay/*, wechat/pay/*, coupon/*, collect/*, student/addChannel), in the server stand-in.
 */
public class CourseRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer server) {
    }
}
