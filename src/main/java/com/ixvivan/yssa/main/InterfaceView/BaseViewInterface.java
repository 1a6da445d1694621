/*
 * Declares the callback contracts a view implements to receive request outcomes: two top-level
 * methods for a success with no result and for a shared error message, plus nested interfaces that
 * each deliver one typed result bean through requestSuccess. The first group of nested interfaces
 * has that single method only; the later group also declares requestNetException and
 * requestExcetpionEmpty, so an implementer of those must supply all three outcomes. Nested
 * interfaces are independent types, so implementing one does not require the top-level methods.
 */
package com.ixvivan.yssa.main.InterfaceView;

import com.ixvivan.yssa.main.Bean.Json.RequestBean.AccMsgResultBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.FavoriteslistResultBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.PayUserWaterInfoResultBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.hongbaoResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AcupointListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AddFamilyResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AddUserPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AttributeChoiceResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AttributeListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AuditFamilyListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AutomaticCompletionResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.CommonDisorderResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.EmptyDecResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.FabulousResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.FamilyListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GETPlanMsgResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GETPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GETUserPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetAJlistResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetBluetoothDeviceResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetCustomMoxibustionResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetLPlistResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetMeTiaoliSumResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetMtMsgResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetSearchLisResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetXueWeiMsgResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.IsFavoritesResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.SeeFamilyResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.TenPointsResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserHistoryPlanListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserPlanListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.WXBindResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.WXSignInORRegResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.WeiXinResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.WeiXinUserInfoResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;

/**
 * A class implementing this outer interface must supply both requestSuccess() and showError; if it
 * also implements nested interfaces, its requestSuccess overloads are told apart only by parameter
 * type, so requestSuccess() and requestSuccess(SomeResultBean) coexist without a clash.
 */
public interface BaseViewInterface {

    /**
     * 没有返回值的接口成功回调
     */
    void requestSuccess();

    /**
     * 通用的错误处理
     *
     * @param error 错误信息内容
     */
    void showError(String error);


    //===以下是有返回值的回调接口=========================================

    /**
     * 登录，注册等等 有返回值接口
     */
    interface WXSignInORRegInterface {
        /**
         * Has one abstract method, so it is a functional interface: a lambda or method reference
         * taking a WXSignInORRegResultBean fits wherever this type is expected, and the same holds
         * for every other single-method callback below.
         */
        void requestSuccess(WXSignInORRegResultBean data);
    }

    /**
     * Like every nested type here, this is implicitly public and static, so it is named as
     * BaseViewInterface.AddFamilyInterface and can be implemented with no tie to the outer
     * interface.
     */
    interface AddFamilyInterface {
        /**
         * Implicitly public and abstract, so an implementing class must declare its override
         * public.
         */
        void requestSuccess(AddFamilyResultBean data);
    }

    interface GetBluetoothDeviceInterface {
        /**
         * 蓝牙设备信息
         *
         * @param result
         */
        void requestSuccess(GetBluetoothDeviceResultBean result);
    }

    /**
     * 自定义治疗方案列表
     */
    interface GetCustomMoxibustionInterface {
        /**
         * Only a success path is declared, so this interface offers no way to report a failed or
         * empty request; that goes through some other channel, such as the outer showError.
         */
        void requestSuccess(GetCustomMoxibustionResultBean result);
    }

    interface FamilyListInterface {
        /**
         * 家庭列表
         *
         * @param result
         */
        void requestSuccess(FamilyListResultBean result);
    }

    /**
     * checkResultSuccessBean is the result type of this callback only; no other interface in this
     * file receives it.
     */
    interface checkUserTelInfoInterface {
        /**
         * 手机号码校验
         *
         * @param result
         */
        void requestSuccess(checkResultSuccessBean result);
    }

    interface WXBindInterface {
        /**
         * 微信绑定和解绑定
         *
         * @param result
         */
        void requestSuccess(WXBindResultBean result);
    }

    interface EmptyDecResultBeanInterface {
        /**
         * Unlike the outer no-argument requestSuccess(), this still hands the implementer an
         * EmptyDecResultBean object.
         */
        void requestSuccess(EmptyDecResultBean result);
    }

    interface GetMeTiaoliSumInterface {
        void requestSuccess(GetMeTiaoliSumResultBean result);
    }

    interface GetLPlistInterface {
        /**
         * 中医理疗部位详情
         *
         * @param result
         */
        void requestSuccess(GetLPlistResultBean result);
    }

    interface GetXueWeiMsgInterface {
        /**
         * 穴位详情
         *
         * @param result
         */
        void requestSuccess(GetXueWeiMsgResultBean result);
    }

    interface GetMtMsgInterface {
        /**
         * GetMtMsgInterface and GetMeTiaoliSumInterface carry no doc comment, so what they deliver
         * is known here only from their bean types.
         */
        void requestSuccess(GetMtMsgResultBean result);
    }

    interface WeiXinInfoInterface {
        /**
         * 微信签名
         *
         * @param result
         */
        void requestSuccess(WeiXinResultBean result);
    }

    interface WeiXinUserInfoInterface {
        /**
         * 微信用户信息
         *
         * @param result
         */
        void requestSuccess(WeiXinUserInfoResultBean result);
    }

    /**
     * AccMsgResultBean is imported from the RequestBean package, not ResultBean, as are
     * FavoriteslistResultBean, hongbaoResultBean and PayUserWaterInfoResultBean; keep the import
     * path in mind when moving these beans.
     */
    interface AccMsgInterface {
        /**
         * 穴位主页详情
         *
         * @param result
         */
        void requestSuccess(AccMsgResultBean result);
    }

    interface GetSearchListInterface {
        /**
         * 搜索穴位主页返回
         *
         * @param result
         */
        void requestSuccess(GetSearchLisResultBean result);
    }

    interface IsFavoritesInterface {
        /**
         * 是否已收藏
         *
         * @param result
         */
        void requestSuccess(IsFavoritesResultBean result);
    }

    interface AutomaticCompletionInterface {
        /**
         * 搜索自动补全
         *
         * @param result
         */
        void requestSuccess(AutomaticCompletionResultBean result);
    }
    /**
     * The name says ten points, but nothing in the interface limits how many entries the
     * TenPointsResultBean holds.
     */
    interface TenPointsInterface {
        /**
         * 生成10个xuewei信息
         *
         * @param result
         */
        void requestSuccess(TenPointsResultBean result);
    }

    interface UserPlanListInterface {
        /**
         * 个人方案返回
         *
         * @param result
         */
        void requestSuccess(UserPlanListResultBean result);
    }
    /**
     * Saving a plan reports back through AddUserPlanResultBean, while reading one goes through
     * GETUserPlanInterface below; the two are separate types and can be implemented separately.
     */
    interface AddUserPlanInterface {
        /**
         * 保存方案
         *
         * @param result
         */
        void requestSuccess(AddUserPlanResultBean result);
    }

    interface FabulousInterface {
        /**
         * 点赞
         *
         * @param result
         */
        void requestSuccess(FabulousResultBean result);
    }

    interface CommonDisorderInterface {
        /**
         * 常用治疗详情
         *
         * @param result
         */
        void requestSuccess(CommonDisorderResultBean result);
    }

    /**
     * Takes AttributeChoiceResultBean; AttributeListInterface further down shares the same doc
     * text but takes a different bean and adds two error callbacks, so the two are not
     * interchangeable.
     */
    interface AttributeChoiceInterface {
        /**
         * 穴位属性查询
         *
         * @param result
         */
        void requestSuccess(AttributeChoiceResultBean result);
    }

    interface GETUserPlanInterface {
        /**
         * 获取个人方案
         *
         * @param result
         */
        void requestSuccess(GETUserPlanResultBean result);
    }

    interface GETPlanMsgInterface {
        /**
         * 获取方案穴位名称
         *
         * @param result
         */
        void requestSuccess(GETPlanMsgResultBean result);
    }

    //=======================以下是有回调错误监测的方法========================


    /**
     * 带网络异常和空数据回调的接口
     */
    interface FavoriteslistInterface {
        /**
         * 收藏夹返回
         * @param result
         */
        void requestSuccess(FavoriteslistResultBean result);

        /**
         * 网络异常
         */
        void requestNetException();

        /**
         * 空数据
         */
        void requestExcetpionEmpty();
    }

    /**
     * Declares three abstract methods, so it is not a functional interface; an anonymous or named
     * class is needed, and each outcome must be implemented, even with an empty body.
     */
    interface AttributeListInterface {
        /**
         * 穴位属性查询
         *
         * @param result
         */
        void requestSuccess(AttributeListResultBean result);

        /**
         * 网络异常
         */
        void requestNetException();

        /**
         * 空数据
         */
        void requestExcetpionEmpty();
    }
    /**
     * When one class implements several of these three-outcome interfaces, a single
     * requestNetException and a single requestExcetpionEmpty satisfy all of them, since identical
     * signatures from different interfaces merge and the caller cannot tell which request failed.
     */
    interface GETPlanInterface {
        /**
         * 获取全部方案
         *
         * @param result
         */
        void requestSuccess(GETPlanResultBean result);

        /**
         * 网络异常
         */
        void requestNetException();

        /**
         * 空数据
         */
        void requestExcetpionEmpty();
    }

    /**
     * Lists the same three methods in a different order; declaration order has no effect on
     * implementers or callers.
     */
    interface AcupointListInterface {
        /**
         * 空数据
         */
        void requestExcetpionEmpty();

        /**
         * 网络异常
         */
        void requestNetException();

        /**
         * 获取全部穴位数据
         *
         * @param result
         */
        void requestSuccess(AcupointListResultBean result);

    }

    /**
     * The interface by itself does not restrict how many of its three methods run for one request;
     * that is left to whatever code invokes them.
     */
    interface ElectionPlanInterface {
        /**
         * 方案详情
         *
         * @param result
         */
        void requestSuccess(ElectionPlanResultBean result);

        /**
         * 网络异常
         */
        void requestNetException();

        /**
         * 空数据
         */
        void requestExcetpionEmpty();
    }
    /**
     * Same three-outcome shape as the interfaces above, delivering UserHistoryPlanListResultBean
     * on success.
     */
    interface UserHistoryPlanListInterface {
        /**
         * 历史方案列表
         *
         * @param result
         */
        void requestSuccess(UserHistoryPlanListResultBean result);

        /**
         * 网络异常
         */
        void requestNetException();

        /**
         * 空数据
         */
        void requestExcetpionEmpty();
    }

    interface GetAJlistInterface {
        /**
         * The only success method in this group with no doc comment; it receives
         * GetAJlistResultBean.
         */
        void requestSuccess(GetAJlistResultBean result);

        /**
         * 网络异常
         */
        void requestNetException();

        /**
         * 空数据
         */
        void requestExcetpionEmpty();
    }
    /**
     * Viewing family members can end in success, a network error or empty data, each with its own
     * method.
     */
    interface SeeFamilyInterface {
        /**
         * 查看家庭成员
         *
         * @param result
         */
        void requestSuccess(SeeFamilyResultBean result);

        /**
         * 网络异常
         */
        void requestNetException();

        /**
         * 空数据
         */
        void requestExcetpionEmpty();
    }

    /**
     * Both the interface and its bean type start with a lower-case letter and must be written
     * exactly as spelled wherever they are used.
     */
    interface hongbaoInterface {
        /**
         * 红包
         *
         * @param result
         */
        void requestSuccess(hongbaoResultBean result);

        /**
         * 网络异常
         */
        void requestNetException();

        /**
         * 空数据
         */
        void requestExcetpionEmpty();
    }

    /**
     * Delivers PayUserWaterInfoResultBean, which, like the other RequestBean-package types, sits
     * outside the ResultBean package used by most callbacks.
     */
    interface PayUserWaterInfoInterface {
        /**
         * 支付流水
         *
         * @param result
         */
        void requestSuccess(PayUserWaterInfoResultBean result);

        /**
         * 网络异常
         */
        void requestNetException();

        /**
         * 空数据
         */
        void requestExcetpionEmpty();
    }

    /**
     * Last of the three-outcome group; adding a new callback of this kind means copying all three
     * methods, since the group shares no common parent interface.
     */
    interface AuditFamilyListInterface {
        /**
         * 审核列表
         *
         * @param result
         */
        void requestSuccess(AuditFamilyListResultBean result);

        /**
         * 网络异常
         */
        void requestNetException();

        /**
         * 空数据
         */
        void requestExcetpionEmpty();
    }
}
