package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class PersonalDataActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalDataActivity target;

  private View viewTvName;

  private View viewLinearNick;

  private View viewLinearPhone;

  private View viewBtLoginOut;

  private View viewLinearEmail;

  private View viewLinearPassword;

  private View viewTvWeixin;

  private View viewTvQq;

  private View viewOfficialWebsite;

  private View viewTvVersion;

  private View viewLinearFont;

  private View viewLinearRelish;

  private View viewLlCopyright;

  private View viewLayoutSuggest;

  private View viewTvService;

  private View viewLlPrivateProtocol;

  private View viewLlUserProtocol;

  private View viewLlAccountLogout;

  private View viewLinearHead;

  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_nick, "field 'linearNick' and method 'onViewClicked'");
    target.linearNick = Utils.castView(view, R.id.linear_nick, "field 'linearNick'", LinearLayout.class);
    viewLinearNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_phone, "field 'linearPhone' and method 'onViewClicked'");
    target.linearPhone = Utils.castView(view, R.id.linear_phone, "field 'linearPhone'", LinearLayout.class);
    viewLinearPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_out, "field 'btLoginOut' and method 'onViewClicked'");
    target.btLoginOut = Utils.castView(view, R.id.bt_login_out, "field 'btLoginOut'", Button.class);
    viewBtLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.txt_suggest = Utils.findRequiredViewAsType(source, R.id.txt_suggest, "field 'txt_suggest'", TextView.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_email, "field 'linearEmail' and method 'onViewClicked'");
    target.linearEmail = Utils.castView(view, R.id.linear_email, "field 'linearEmail'", LinearLayout.class);
    viewLinearEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_password, "field 'linearPassword' and method 'onViewClicked'");
    target.linearPassword = Utils.castView(view, R.id.linear_password, "field 'linearPassword'", LinearLayout.class);
    viewLinearPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onViewClicked'");
    target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    viewTvWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    viewTvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.official_website, "field 'officialWebsite' and method 'onViewClicked'");
    target.officialWebsite = Utils.castView(view, R.id.official_website, "field 'officialWebsite'", TextView.class);
    viewOfficialWebsite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    viewTvVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_font, "field 'linearFont' and method 'onViewClicked'");
    target.linearFont = Utils.castView(view, R.id.linear_font, "field 'linearFont'", LinearLayout.class);
    viewLinearFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_relish, "field 'linearRelish' and method 'onViewClicked'");
    target.linearRelish = Utils.castView(view, R.id.linear_relish, "field 'linearRelish'", LinearLayout.class);
    viewLinearRelish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copyright, "method 'onViewClicked'");
    viewLlCopyright = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_suggest, "method 'onViewClicked'");
    viewLayoutSuggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Service, "method 'onViewClicked'");
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPrivateProtocol, "method 'onViewClicked'");
    viewLlPrivateProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUserProtocol, "method 'onViewClicked'");
    viewLlUserProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAccountLogout, "method 'onViewClicked'");
    viewLlAccountLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_head, "method 'onViewClicked'");
    viewLinearHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.linearNick = null;
    target.tvNickname = null;
    target.tvPhone = null;
    target.linearPhone = null;
    target.btLoginOut = null;
    target.tvEmail = null;
    target.txt_suggest = null;
    target.tvPassword = null;
    target.linearEmail = null;
    target.linearPassword = null;
    target.tvWeixin = null;
    target.tvQq = null;
    target.officialWebsite = null;
    target.tvVersion = null;
    target.linearFont = null;
    target.linearRelish = null;

    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewLinearNick.setOnClickListener(null);
    viewLinearNick = null;
    viewLinearPhone.setOnClickListener(null);
    viewLinearPhone = null;
    viewBtLoginOut.setOnClickListener(null);
    viewBtLoginOut = null;
    viewLinearEmail.setOnClickListener(null);
    viewLinearEmail = null;
    viewLinearPassword.setOnClickListener(null);
    viewLinearPassword = null;
    viewTvWeixin.setOnClickListener(null);
    viewTvWeixin = null;
    viewTvQq.setOnClickListener(null);
    viewTvQq = null;
    viewOfficialWebsite.setOnClickListener(null);
    viewOfficialWebsite = null;
    viewTvVersion.setOnClickListener(null);
    viewTvVersion = null;
    viewLinearFont.setOnClickListener(null);
    viewLinearFont = null;
    viewLinearRelish.setOnClickListener(null);
    viewLinearRelish = null;
    viewLlCopyright.setOnClickListener(null);
    viewLlCopyright = null;
    viewLayoutSuggest.setOnClickListener(null);
    viewLayoutSuggest = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewLlPrivateProtocol.setOnClickListener(null);
    viewLlPrivateProtocol = null;
    viewLlUserProtocol.setOnClickListener(null);
    viewLlUserProtocol = null;
    viewLlAccountLogout.setOnClickListener(null);
    viewLlAccountLogout = null;
    viewLinearHead.setOnClickListener(null);
    viewLinearHead = null;

    super.unbind();
  }
}
