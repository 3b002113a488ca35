/*
 * Tool menu fragment whose buttons open feature screens, four of them only after a runtime
 * permission is granted. onCreateView inflates the layout, creates one RxPermissions tied to this
 * fragment and wires each button. Scan, translate and AR ask for the camera, speech asks for audio
 * recording, and each passes its target activity to loadPermissions. The search button asks for no
 * permission and opens the map activity with a type extra of 0. loadPermissions requests the
 * single permission, starts the given activity if it is granted, and otherwise shows a centred
 * toast.
 */
package com.landaria.app.tool;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.landaria.app.R;
import com.landaria.app.tool.arcamera.ArActivity;
import com.landaria.app.tool.baidumap.BDMapActivity;
import com.landaria.app.tool.recognize.RecognizeImageActivity;
import com.landaria.app.tool.speech.SpeechActivity;
import com.landaria.app.tool.translate.TranslateActivity;
import com.landaria.app.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ToolFragment extends Fragment {

    private Button bt_scan, bt_translate, bt_speech, bt_ar, bt_search;

    private RxPermissions rxPermissions;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fl_tool, container, false);
        // Created with the fragment's view, so every later loadPermissions call shares this
        // instance; loadPermissions must therefore not run before onCreateView.
        rxPermissions = new RxPermissions(this);

        bt_scan = view.findViewById(R.id.bt_scan);
        bt_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPermissions(Manifest.permission.CAMERA,
                        RecognizeImageActivity.class);
            }
        });

        bt_translate = view.findViewById(R.id.bt_translate);
        bt_translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPermissions(Manifest.permission.CAMERA,
                        TranslateActivity.class);
            }
        });

        bt_speech = view.findViewById(R.id.bt_speech);
        bt_speech.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPermissions(Manifest.permission.RECORD_AUDIO,
                        SpeechActivity.class);
            }
        });

        bt_ar = view.findViewById(R.id.bt_ar);
        bt_ar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPermissions(Manifest.permission.CAMERA,
                        ArActivity.class);
            }
        });

        bt_search = view.findViewById(R.id.bt_search);
        bt_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BDMapActivity.class);
                // Passes 0 as an int extra named "type"; this path starts the map activity
                // straight away, with no permission request.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Requests one permission; the observer gets a single Boolean, true only when that permission
     * is granted, and only then is cls started.
     */
    public void loadPermissions(String permissions, final Class<?> cls) {
        rxPermissions.request(permissions)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean isGranted) {
                        // Any denial takes the else branch, so the user sees the toast and stays
                        // on this screen.
                        if (isGranted) {
                            // The intent uses getActivity() as its context and carries no extras,
                            // unlike the map launch above.
                            Intent intent = new Intent(getActivity(), cls);
                            startActivity(intent);
                        } else {
                            ToastUtil.showCenterShort("拒绝权限可能导致某些功能无法正常使用！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
