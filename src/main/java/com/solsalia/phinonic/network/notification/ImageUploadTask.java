package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.imgur.ImageResponse;
import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.network.RxUseCase;

import g.a.l_2;

import h.b0;
import h.v;
import h.w;

import java.io.File;

import javax.inject.Inject;

public class ImageUploadTask extends RxUseCase<ImageResponse> {

    private File imageFile;

    @Inject
    public ImageUploadTask(ApiRepository repository) {
        super(repository);
    }

    @Override
    protected l_2<ImageResponse> createObservable() {

        // imageFile must already be set here; a null file fails when the body is built.
        b0 requestFile =
                b0.c(v.c("image/*"), imageFile);

        w.b_2 body =
                w.b_2.b("image", imageFile.getName(), requestFile);

        return repository.uploadImage(body);
    }
}
